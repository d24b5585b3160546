/*
 * Autocomplete text field that passes every key event it sees before the input method, such as the
 * back key that closes the soft keyboard, to one optional listener and then lets normal handling
 * go on.
 */
package obbemex.informationall.phonedialer.Lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class ListenerEditText extends AppCompatAutoCompleteTextView {

    private KeyImeChange keyImeChangeListener;

    public ListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChangeListener = listener;
    }

    public interface KeyImeChange {
        void onKeyIme(int keyCode, KeyEvent event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener is null until it is set. The event still reaches super either way, because
        // the callback returns nothing and cannot consume it.
        if (keyImeChangeListener != null) {
            keyImeChangeListener.onKeyIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
