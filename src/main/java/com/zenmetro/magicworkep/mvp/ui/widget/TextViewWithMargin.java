/*
 * Widens letter spacing by rebuilding the text with a no-break space between every pair of
 * characters and scaling each inserted space horizontally with a ScaleXSpan. The caller's text is
 * kept in originalText, so getText returns it without the inserted spaces. Every setText or
 * setSpacing call rebuilds the shown text from it.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewWithMargin extends AppCompatTextView {
    //类型
    public class Spacing {
        public final static float NORMAL = 10f;
    }
    private float spacing = Spacing.NORMAL;
    private CharSequence originalText;

    public TextViewWithMargin(Context context) {
        super(context);
        applySpacing();
    }

    public TextViewWithMargin(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySpacing();
    }

    public TextViewWithMargin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applySpacing();
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        applySpacing();
    }

    @Override
    public CharSequence getText() {
        return originalText;
    }

    private void applySpacing() {
        if (originalText == null) return;
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if(i+1 < originalText.length()) {
                builder.append("\u00A0");//以每个字符为间隔
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if(builder.toString().length() > 1) {
            for(int i = 1; i < builder.toString().length(); i += 2) {//等于2的是字，等于1的是间隔
                // The factor is (spacing+1)/10, so the default 10 makes each gap 1.1 space widths
                // and 0 makes it 0.1. For "AB" the built text is A, space, B, and only index 1 is
                // scaled.
                finalText.setSpan(new ScaleXSpan((spacing+1)/10), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Calls the superclass directly because the overridden setText would overwrite
        // originalText with the spaced text.
        super.setText(finalText, BufferType.SPANNABLE);
    }

}
