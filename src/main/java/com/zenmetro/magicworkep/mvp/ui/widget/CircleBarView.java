/*
 * Draws a circular progress bar. setProgressNum clamps the value, cancels any running animation,
 * and starts a ValueAnimator whose updates write progress and invalidate. onDraw turns progress
 * into the arc's sweep. The view prefers an 80dp square, and the animation is cancelled on detach.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress bar: a grey ring with an orange arc from the top, clockwise, for a percentage
 * (0 to 100). setProgressNum animates the arc from 0 to the new value.
 */
public class CircleBarView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The currently drawn percentage; it starts at 0, so a new view shows only the grey ring.
     */
    private float progress;
    private ValueAnimator animator;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints share the 6dp stroke, so the arc covers the ring exactly.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFEEEEEE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFC971E);
    }

    /**
     * @param progressNum percentage, clamped to 0..100
     * @param time        animation length in milliseconds
     */
    public void setProgressNum(float progressNum, int time) {
        // 120 becomes 100 and -5 becomes 0.
        float target = Math.max(0f, Math.min(100f, progressNum));
        // Cancelling stops the old animator's updates from overwriting progress. Each call
        // restarts the arc from 0, not from the value shown now.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, target);
        // A negative time becomes 0.
        animator.setDuration(Math.max(0, time));
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 80dp. resolveSize uses an EXACTLY size as given and caps it by an
        // AT_MOST limit.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates from invalidating a view that is no longer attached.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        // The side is the largest square that fits the padded area; the next two lines centre it
        // along the longer axis.
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - side) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - side) / 2;
        // The oval is inset by half the stroke so the stroke stays inside the square. For a 240 px
        // square with an 18 px stroke, the oval spans 9 to 231.
        oval.set(left + half, top + half, left + side - half, top + side - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // -90 degrees is twelve o'clock. Progress 25 sweeps 90 degrees, to three o'clock.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, arcPaint);
    }
}
