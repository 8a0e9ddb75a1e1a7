/*
 * An EditText that hides its own text, cursor and background and paints instead a bordered row of
 * six cells with a dot for each character. The length filter caps the text at six characters, the
 * TextWatcher passes each change to the listener, and onDraw reads only the text's length, so the
 * digits themselves never appear.
 */
package com.zenmetro.magicworkep.mvp.ui.widget.gridpassword;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-cell payment password input: digits only, at most six, each shown as a dot in its own cell.
 * The listener hears every change and, once six digits are in, the finished password.
 */
public class GridPasswordView extends AppCompatEditText {

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    /**
     * Sets the length filter, the number of cells drawn and the length that counts as finished.
     */
    private static final int LENGTH = 6;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps both typed and set text at six characters; setPassword with a longer string keeps
        // only its first six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setGravity(Gravity.CENTER);
        // No background, so the grid painted in onDraw is the field's only frame.
        setBackground(null);
        float dp = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp);
        linePaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF333333);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, changes go unreported, and they are not replayed when a
                // listener is set later.
                if (listener == null) return;
                String psw = s.toString();
                listener.onTextChanged(psw);
                // Comes after onTextChanged whenever a change leaves exactly six characters, so
                // setPassword with six digits reports both.
                if (psw.length() == LENGTH) listener.onInputFinish(psw);
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public void setPassword(String password) {
        setText(password);
        // Puts the cursor at the end so that further typing appends.
        setSelection(getText() == null ? 0 : getText().length());
    }

    public void clearPassword() {
        // With a listener set, this reports an empty string through onTextChanged.
        setText("");
    }

    public String getPassWord() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48 dp per cell; at density 2 the field asks for 576 px of width.
        int cell = (int) (48 * getResources().getDisplayMetrics().density);
        int width = resolveSize(cell * LENGTH, widthMeasureSpec);
        // Height is one cell, or less when the given width is narrower: 576 px of width gives 96
        // px of height, and 480 px gives 80 px.
        setMeasuredDimension(width, resolveSize(Math.min(cell, width / LENGTH), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by half the stroke width so that the 1 dp border is not clipped at the view's
        // edges.
        float half = linePaint.getStrokeWidth() / 2;
        // The width inside the border, split into six cells.
        float cell = (getWidth() - 2 * half) / LENGTH;
        box.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(box, linePaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(half + cell * i, half, half + cell * i, getHeight() - half, linePaint);
        }
        int typed = getText() == null ? 0 : getText().length();
        // Dot radius is an eighth of the smaller of the cell width and the view height.
        float radius = Math.min(cell, getHeight()) / 8;
        // One dot per character, from the left; onDraw does not call super, so the text itself is
        // never drawn.
        for (int i = 0; i < typed; i++) {
            canvas.drawCircle(half + cell * i + cell / 2, getHeight() / 2f, radius, dotPaint);
        }
    }
}
