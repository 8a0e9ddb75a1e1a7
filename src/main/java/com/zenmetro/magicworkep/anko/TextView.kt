@file:JvmName("TextViewKt")

package com.zenmetro.magicworkep.anko

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

/**
 * Side for setTextViewDrawable, as the index into TextView.getCompoundDrawables() (left 0, top 1,
 * right 2, bottom 3).
 */
const val GRAVITY_RIGHT = 2

/**
 * Puts a drawable on one side of the text, keeping the drawables on the other sides. size is its
 * width in pixels, the height following the drawable's proportions; 0 keeps its own size. padding
 * is the gap to the text in pixels; 0 keeps the current gap.
 */
@JvmOverloads
fun TextView.setTextViewDrawable(drawableRes: Int, size: Int = 0, padding: Int = 0, gravity: Int = GRAVITY_RIGHT) {
    val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
    val w = if (size > 0) size else drawable.intrinsicWidth
    val h = if (size > 0 && drawable.intrinsicWidth > 0) size * drawable.intrinsicHeight / drawable.intrinsicWidth else drawable.intrinsicHeight
    drawable.setBounds(0, 0, w, h)
    val drawables = compoundDrawables
    drawables[gravity] = drawable
    setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    if (padding > 0) compoundDrawablePadding = padding
}

/** The text as a String. */
fun TextView.textString(): String = text.toString()

/**
 * Colours the first occurrence of str in the current text and makes it clickable; onClicked runs
 * on a tap. Set the text first: when str is not in it, nothing changes.
 */
fun TextView.spanClickWithColor(str: String?, color: Int, onClicked: () -> Unit) {
    val current = text ?: return
    if (str.isNullOrEmpty()) return
    val start = current.indexOf(str)
    if (start < 0) return
    val colorValue = context.getColorByRes(color)
    val span = SpannableString(current)
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = colorValue
            ds.isUnderlineText = false
        }
    }, start, start + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = span
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

@JvmName("spanClickWithColorOf")
fun spanClickWithColor(textView: TextView, str: String?, color: Int, onClicked: () -> Unit) =
        textView.spanClickWithColor(str, color, onClicked)
