/*
 * A text view that paints a filled circle centered in its bounds, then draws its text on top. Fill
 * color and radius come from the RoundedTextView attributes or from the setters; a radius of zero
 * or less is replaced at draw time by half the shorter side. The text view's own paint is borrowed
 * for the circle and is set back to its text color before the text is drawn.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import com.zenmetro.magicworkep.R

class RoundedTextView : SmartTextView {
    private var mPaint: Paint? = null
    private var fillColor = Color.RED
    private var radius = 0f
    private var mTextColor = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
        if (attrs != null) {
            val styledTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedTextView, 0, 0)
            // index 0: fill color, index 1: radius
            fillColor = styledTypedArray.getColor(0, Color.RED)
            radius = styledTypedArray.getDimension(1, 0f)
            styledTypedArray.recycle()
        }
        mPaint = paint
        val mTextColors = textColors
        if (null != mTextColors) {
            mTextColor = mTextColors.defaultColor
        }
        setAutoTextSize(true)
    }

    fun setFillColor(color: Int) {
        fillColor = color
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        // For a view of 100 by 60 pixels the radius becomes 30; that value is stored, so later
        // draws reuse it.
        if (this.radius <= 0) {
            this.radius = if (width > height) (height / 2).toFloat() else (width / 2).toFloat()
        }
        mPaint!!.color = fillColor
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), this.radius, mPaint!!)
        mPaint!!.color = mTextColor
        super.onDraw(canvas)
    }
}
