/*
 * Adds a red circular badge drawn after the radio button's own drawing. The badge shows only while
 * setBadgeVisible(true) is set and the text is not empty. Each setter invalidates, so a change
 * shows at the next draw.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A bottom tab that can show a count badge at its top right corner (the main screen's work tab).
 */
public class BadgeRadioButton extends AppCompatRadioButton {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint badgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty text hides the badge even when it is visible.
     */
    private String badgeText = "";
    private boolean badgeVisible;

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        badgeTextPaint.setColor(Color.WHITE);
        badgeTextPaint.setTextAlign(Paint.Align.CENTER);
        // Sets the default to 8sp white; this repeats the white colour set two lines above.
        setBadgeTextColorSize(Color.WHITE, 8f);
    }

    public void setBadgeText(String text) {
        // Null becomes "", so onDraw's isEmpty never sees null.
        badgeText = text == null ? "" : text;
        invalidate();
    }

    /** The badge text's colour and size (sp). */
    public void setBadgeTextColorSize(int color, float sizeSp) {
        badgeTextPaint.setColor(color);
        // Converts sp to pixels, so the badge text follows the font scale.
        badgeTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setBadgeVisible(boolean visible) {
        badgeVisible = visible;
        invalidate();
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public String getBadgeText() {
        return badgeText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!badgeVisible || badgeText.isEmpty()) return;
        // The radius is at least the text size and grows for wider text. At text size 24: "99"
        // measuring 26 gives max(24, 13 + 8) = 24; "999" measuring 39 gives 27.5.
        float radius = Math.max(badgeTextPaint.getTextSize(), badgeTextPaint.measureText(badgeText) / 2 + badgeTextPaint.getTextSize() / 3);
        // The circle touches the view's top and right edges.
        float cx = getWidth() - radius, cy = radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        // Moves the baseline so the text is centred on cy.
        canvas.drawText(badgeText, cx, cy - (badgeTextPaint.descent() + badgeTextPaint.ascent()) / 2, badgeTextPaint);
    }
}
