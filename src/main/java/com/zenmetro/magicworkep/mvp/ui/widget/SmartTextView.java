/*
 * Fits the text on width and text changes: onSizeChanged and onTextChanged both call fitText,
 * which does nothing until setAutoTextSize(true) records the current size as the ceiling. fitText
 * starts from that ceiling and steps down 1 px at a time, measuring on a copy of the view's paint,
 * until the text fits the width inside the compound padding or the size reaches 8 sp.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that can shrink its text to fit its width on one line (setAutoTextSize). The text size
 * set when auto size is turned on is the largest it uses; it never goes below 8sp.
 */
public class SmartTextView extends AppCompatTextView {

    private boolean autoTextSize;
    private float maxTextSize;
    private final TextPaint measurePaint = new TextPaint();

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoTextSize(boolean autoTextSize) {
        this.autoTextSize = autoTextSize;
        if (autoTextSize) {
            // The ceiling is read once, here; the smaller sizes fitText sets later do not lower
            // it.
            maxTextSize = getTextSize();
            fitText(getWidth());
        } else if (maxTextSize > 0) {
            // Turning auto size off restores the ceiling, but only if auto size was on before.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width changes matter, since the fit is for one line across the width.
        if (w != oldw) fitText(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    private void fitText(int width) {
        if (!autoTextSize) return;
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the first layout the width is 0, so nothing is fitted until onSizeChanged brings
        // a real width.
        if (available <= 0) return;
        String text = getText().toString();
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        float size = maxTextSize;
        // Measuring on a copy keeps the view's own paint unchanged while sizes are tried.
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // The loop can end below 8 sp by under 1 px, because it stops as soon as size is no longer
        // above min; text that still does not fit at that size is left overflowing.
        while (size > min && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        // setTextSize is skipped when the size found equals the current one.
        if (size != getTextSize()) setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
