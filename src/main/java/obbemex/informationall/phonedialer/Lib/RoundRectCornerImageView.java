/*
 * Image view that clips everything it draws to a rounded rectangle with 18 px corners.
 */
package obbemex.informationall.phonedialer.Lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {

    private static final float RADIUS = 18.0f;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds are rebuilt on every draw so that a resize is picked up, and the path and
        // rect are reused so onDraw allocates nothing. The clip must be set before super.onDraw,
        // or the image is drawn unclipped.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, RADIUS, RADIUS, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
