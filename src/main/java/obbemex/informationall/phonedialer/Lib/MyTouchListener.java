/*
 * Turns raw touches on a RecyclerView into three item callbacks: a tap, a left swipe and a right
 * swipe, each with the child view and its adapter position. Every intercepted event is fed to one
 * GestureDetector, which sorts it into a gesture. The listener never claims the touch stream, so
 * the RecyclerView keeps scrolling as usual.
 */
package obbemex.informationall.phonedialer.Lib;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;

    public MyTouchListener(Context context, final RecyclerView recyclerView, final OnTouchActionListener onTouchActionListener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Tap coordinates are in RecyclerView space. Over a gap or padding there is no
                // child, so onClick is still called, with a null view and NO_POSITION.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                onTouchActionListener.onClick(child, child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The down event can be null when the detector did not see it, and then no swipe
                // is reported.
                if (e1 == null) {
                    return false;
                }
                float diffX = e2.getX() - e1.getX();
                // Only mostly horizontal flings count, and ties are rejected. dx=-120 with dy=40
                // is a left swipe; dx=30 with dy=90 is left to the scroll.
                if (Math.abs(diffX) <= Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                // the item the finger went down on is the one swiped
                View child = recyclerView.findChildViewUnder(e1.getX(), e1.getY());
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                if (diffX < 0) {
                    onTouchActionListener.onLeftSwipe(child, position);
                } else {
                    onTouchActionListener.onRightSwipe(child, position);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the RecyclerView to handle its own scrolling. The detector only
        // watches, so the empty onTouchEvent below is not called for this listener.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnTouchActionListener {
        void onLeftSwipe(View view, int position);

        void onRightSwipe(View view, int position);

        void onClick(View view, int position);
    }
}
