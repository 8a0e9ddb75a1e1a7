/*
 * Adds chainable BaseViewHolder helpers that look up a child view by id, change its text, click
 * handling, enabled state, image, colour, rating or size, and return the holder. Images go through
 * GlideUtil.
 */
package com.zenmetro.magicworkep.anko

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatRatingBar

import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.common.utils.GlideUtil

fun BaseViewHolder.setTextWithVisiable(id: Int, str: String?): BaseViewHolder {
    setGone(id, true)
    // Null text is shown as an empty string.
    setText(id, str ?: "")
    return this
}

/**
 * A null click still installs a single-click listener, which then does nothing.
 */
fun BaseViewHolder.setViewOnsingleClic(id: Int, click: (() -> Unit)?): BaseViewHolder {
    val view = getView<View>(id)
    view.onSingleClick {
        click?.invoke()
    }
    return this
}


fun BaseViewHolder.setViewEnable(id: Int, enable: Boolean): BaseViewHolder {

    val view = getView<View>(id)
    view.isEnabled = enable
    return this
}

fun BaseViewHolder.setImageUrl(img: Int, context: Context, url: String, holderPic: Int): BaseViewHolder {
    GlideUtil.setImage(context, url, holderPic, getView<ImageView>(img))
    return this
}

/**
 * A four-argument call resolves to the overload above, so this one runs when corner is passed; an
 * explicit null corner throws at the !!.
 */
fun BaseViewHolder.setImageUrl(img: Int, context: Context, url: String, holderPic: Int, corner: Int? = 0): BaseViewHolder {
    val view = getView<ImageView>(img)
    GlideUtil.setImage(context, url, holderPic, view, corner!!)
    return this
}


fun BaseViewHolder.setTextColor(id: Int, context: Context, color: Int): BaseViewHolder {
    // The color argument is a resource id, resolved to a colour int before it is set on the text.
    setTextColor(id, context.resources.getColor(color))
    return this
}

fun BaseViewHolder.setRatingValue(id: Int, value: Int): BaseViewHolder {
    val view = getView<AppCompatRatingBar>(id)
    // A max of 100 makes value a percentage of the bar, so with five stars a value of 80 fills
    // four.
    view.max = 100
    view.progress = value
    return this
}

fun BaseViewHolder.setWH(id: Int, count: Int, min: Int, scale: Float): BaseViewHolder {

    val view = getView<View>(id)
    view.setWH(count, min, scale)
    return this
}
