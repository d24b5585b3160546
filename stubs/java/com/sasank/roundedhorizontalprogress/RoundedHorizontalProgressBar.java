// Stand-in for com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar (a rounded horizontal
// progress bar library), which no registry here serves. Written from its callers: the layouts
// downloaditemlayout and item_app inflate it, and DownloadManagerOwn calls setProgress(int),
// setProgressColors(int, int), setIndeterminate(boolean), getIndeterminateDrawable() and setScaleY(float).
// A horizontal ProgressBar that keeps its value and draws it as a rounded bar in the two colours it
// is given; while indeterminate it draws the platform's indeterminate animation.
package com.sasank.roundedhorizontalprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundedHorizontalProgressBar extends ProgressBar {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundedHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.GRAY);
    }

    public void setProgressColors(int backgroundColor, int progressColor) {
        backgroundPaint.setColor(backgroundColor);
        progressPaint.setColor(progressColor);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (isIndeterminate()) {
            super.onDraw(canvas);
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (getMax() > 0) {
            rect.right = left + (right - left) * getProgress() / getMax();
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
