/*
 * Implements a quantity stepper, with minus and plus buttons around an editable number field. The
 * value is kept between 1 and the smaller of the purchase limit and the stock, which both default
 * to Integer.MAX_VALUE, meaning no limit. Button clicks and typed text both change the field, and
 * every text change runs back through onNumberInput. There the value is clamped, a warning for the
 * binding limit is raised, or the in-range value is reported. An optional OnWarnListener receives
 * these events.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmetro.magicworkep.R;

public class NumberButton extends LinearLayout implements View.OnClickListener, TextWatcher {

    private EditText mCount;
    private OnWarnListener mOnWarnListener;
    /**
     * Stock limit. Only setInventory changes it, and changing it doesn't re-clamp the number
     * already shown.
     */
    private int mInventory = Integer.MAX_VALUE;
    private int mBuyMax = Integer.MAX_VALUE;


    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout, this);

        //add
        TextView buttonAdd = (TextView) view.findViewById(R.id.button_add);
        buttonAdd.setOnClickListener(this);

        //sub
        TextView buttonSub = (TextView) view.findViewById(R.id.button_sub);
        buttonSub.setOnClickListener(this);

        //content
        mCount = (EditText) view.findViewById(R.id.text_count);
        mCount.addTextChangedListener(this);
        //点击中间数字，获取焦点，提升可点击区域
        mCount.setOnClickListener(this);

        // A size of -1 means the attribute is absent, so the layout file's own size is kept. The
        // colour defaults to opaque black and is applied to all three views.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberButton);
        boolean isEdit = a.getBoolean(R.styleable.NumberButton_editable, true);
        int btnWidth = a.getDimensionPixelSize(R.styleable.NumberButton_buttonWidth, -1);
        int textWidth = a.getDimensionPixelSize(R.styleable.NumberButton_textWidth, -1);
        int textSize = a.getDimensionPixelSize(R.styleable.NumberButton_textSize, -1);
        int textColor = a.getColor(R.styleable.NumberButton_textColor, 0xff000000);
        a.recycle();

        setEditable(isEdit);
        mCount.setTextColor(textColor);
        buttonSub.setTextColor(textColor);
        buttonAdd.setTextColor(textColor);
        if (textSize > 0) mCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        LinearLayout.LayoutParams btnParams;
        if (btnWidth > 0) {
            // Both buttons share one LayoutParams instance.
            btnParams = new LinearLayout.LayoutParams(btnWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            buttonSub.setLayoutParams(btnParams);
            buttonAdd.setLayoutParams(btnParams);
        }

        LinearLayout.LayoutParams countParams;
        if (textWidth > 0) {
            countParams = new LinearLayout.LayoutParams(textWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            mCount.setLayoutParams(countParams);
        }
    }

    /**
     * Text that isn't a valid int, including an empty field or digits beyond int range, is
     * replaced by 1. That setText re-enters onNumberInput and reports 1 through onTextChange.
     */
    public int getNumber() {
        int number;
        try {
            number = Integer.parseInt(mCount.getText().toString());
        } catch (NumberFormatException e) {
            mCount.setText("" + 1);
            number = 1;
        }
        return number;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int value = getNumber();

        if (id == R.id.button_sub) {

            if (value > 1) mCount.setText("" + (value - 1));

        } else if (id == R.id.button_add) {

            // The limit is the smaller of the two caps, and the warning names whichever one binds.
            // When they are equal, the purchase-limit warning is used.
            if (value < Math.min(mBuyMax, mInventory))
                mCount.setText("" + (value + 1));
            else if (mInventory < mBuyMax)
                warningForInventory();
            else
                warningForBuyMax();

        } else if (id == R.id.text_count) {
            // Moves the cursor to the end so typing appends to the number.
            mCount.setSelection(mCount.getText().toString().length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs after every change, including the setText calls made by this class, so clamping
        // here re-enters this method with the new text.
        onNumberInput();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 数字输入
     */
    private void onNumberInput() {
        int value = getNumber();

        if (value <= 0) {
            mCount.setText("" + 1);
        } else {
            // The cap is never below 1, even if inventory is set to 0 or less.
            int max = Math.max(1, Math.min(mBuyMax, mInventory));
            if (value > max) {
                // For example, with buyMax 5 and inventory 3, typing 9 sets "3". The nested pass
                // reports onTextChange(3), and then this pass raises the inventory warning.
                mCount.setText("" + max);

                if (mInventory < mBuyMax)
                    warningForInventory();
                else
                    warningForBuyMax();
            } else {
                textChange();
            }
        }
    }

    private void textChange() {
        if (mOnWarnListener != null) {
            mOnWarnListener.onTextChange(getNumber());
        }
    }

    /**
     * 库存不足警告
     */
    private void warningForInventory() {
        if (mOnWarnListener != null) {
            mOnWarnListener.onWarningForInventory(mInventory);
        }
    }

    /**
     * 超过购买上限警告
     */
    private void warningForBuyMax() {
        if (mOnWarnListener != null) {
            mOnWarnListener.onWarningForBuyMax(mBuyMax);
        }
    }


    private void setEditable(boolean editable) {
        if (editable) {
            mCount.setFocusable(true);
            // A default DigitsKeyListener accepts only unsigned whole digits, so typed text can't
            // be negative or decimal. Zero is still possible and is raised to 1 in onNumberInput.
            mCount.setKeyListener(new DigitsKeyListener());
        } else {
            mCount.setFocusable(false);
            mCount.setKeyListener(null);
        }
    }

    /**
     * Clamps to the smallest of the two limits and number. For example, number 10 with buyMax 5
     * and inventory 8 shows 5. Limits set afterwards aren't applied until the next click or edit,
     * so set them first.
     */
    public NumberButton setCurrentNumber(int number) {
        if (number < 1) {
            mCount.setText("" + 1);
        }
        //库存和最大购买数量，取较小值
        int max = Math.min(Math.min(mBuyMax, mInventory), number);
        mCount.setText("" + max);
        return this;
    }

    public int getInventory() {
        return mInventory;
    }

    public NumberButton setInventory(int inventory) {
        this.mInventory = inventory;
        return this;
    }

    public int getBuyMax() {
        return mBuyMax;
    }

    public NumberButton setBuyMax(int buyMax) {
        this.mBuyMax = buyMax;
        return this;
    }

    /**
     * 设置警告提示监听器
     */
    public NumberButton setOnWarnListener(OnWarnListener onWarnListener) {
        mOnWarnListener = onWarnListener;
        return this;
    }

    /**
     * onTextChange receives only values within range, while each warning receives the limit that
     * was hit.
     */
    public interface OnWarnListener {

        void onWarningForInventory(int inventory);

        void onWarningForBuyMax(int buyMax);

        /**
         * Also called when the field is reset to 1.
         */
        void onTextChange(int number);
    }
}
