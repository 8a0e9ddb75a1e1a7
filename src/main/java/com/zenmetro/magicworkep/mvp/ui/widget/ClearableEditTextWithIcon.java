/*
 * Adds a clear button to an EditText. A TextWatcher swaps the end compound drawable between
 * clearIcon and none as the text changes. onTouchEvent treats touches over the icon's area as taps
 * on the clear button. Relative compound drawables are used, so the start icon is passed back
 * unchanged.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search box with a clear icon at its end: the icon shows while the box holds text, and a tap on
 * it empties the box. A start icon given in the layout (drawableLeft/Start) is kept.
 */
public class ClearableEditTextWithIcon extends AppCompatEditText {

    /**
     * A single instance, compared by identity to tell whether the icon is showing.
     */
    private final Drawable clearIcon;

    public ClearableEditTextWithIcon(Context context) {
        this(context, null);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        // Uses the theme's editTextStyle, so the view keeps the normal EditText look.
        super(context, attrs, android.R.attr.editTextStyle);
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearIcon = new ClearDrawable();
        // setCompoundDrawablesRelative uses the drawable's own bounds, so these are set first: an
        // 18dp square.
        clearIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typing and for code changes alike, including the setText("") below.
                showClearIcon(s.length() > 0);
            }
        });
        // Text already set from the layout shows the icon from the start.
        showClearIcon(getText() != null && getText().length() > 0);
    }

    private void showClearIcon(boolean show) {
        // The relative order is start, top, end, bottom, so index 2 is the end slot.
        Drawable[] d = getCompoundDrawablesRelative();
        Drawable end = show ? clearIcon : null;
        // Resets only on a change, so not every keystroke triggers a relayout; d[0] keeps the
        // start icon.
        if (d[2] != end) setCompoundDrawablesRelative(d[0], d[1], end, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawablesRelative()[2] == clearIcon) {
            // Measured from the right edge. With width 600, right padding 30 and an icon 54 wide,
            // touches at x ≥ 516 count.
            int iconStart = getWidth() - getPaddingRight() - clearIcon.getBounds().width();
            if (event.getX() >= iconStart) {
                // The whole gesture in that area is consumed, from down to up, and the text clears
                // only on up.
                if (event.getAction() == MotionEvent.ACTION_UP) setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** A grey disc with a white cross. */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The disc's radius is half the shorter side of the bounds.
            float r = Math.min(b.width(), b.height()) / 2f;
            float cx = b.exactCenterX(), cy = b.exactCenterY();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFCCCCCC);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(0xFFFFFFFF);
            // At r = 27 the cross is 6.75 wide, and its arms reach 10.8 from the centre.
            paint.setStrokeWidth(r / 4);
            float a = r * 0.4f;
            canvas.drawLine(cx - a, cy - a, cx + a, cy + a, paint);
            canvas.drawLine(cx - a, cy + a, cx + a, cy - a, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because only a disc is drawn and the corners stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
