/*
 * Provides Kotlin extension helpers for Android views: a throttled click listener built on
 * RxBinding, sizing helpers that derive square cells from screen width, layout-param helpers for
 * relative and linear parents, and background colours with a chosen alpha. The sizing and margin
 * helpers read the existing layoutParams, so the view must already have them, for example after it
 * has been inflated into a parent. Top-level wrappers give Java callers plain static entry points.
 */
package com.zenmetro.magicworkep.anko

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import me.foji.anko.screenWidth

import org.jetbrains.anko.dip

/**
 * 设置RxViewClickListener防止暴力点击
 *
 * @param action 点击事件
 */
inline fun View.onSingleClick(crossinline action: ((View) -> Unit)) {
    // After a click is accepted, further clicks within 500 ms are dropped, so only the first tap
    // in each window reaches action.
    RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Any> {
                override fun accept(t: Any?) {
                    action(this@onSingleClick)
                }
            })
}

/**
 * 设置控件的宽高为相等
 *
 * @param min 总的padding
 * @param count 行或列（这里是行）
 */
fun View.setWH(count: Int,min: Int) {

    // Integer division; e.g. a 1080 px screen with min 20 dp at density 3 (60 px) and count 4
    // gives (1080-60)/4 = 255 px.
    layoutParams.width= (context.screenWidth()-dip(min))/count

    layoutParams.height = ((context.screenWidth()-dip(min))/count )
}
/**
 * 设置控件的宽高为相等
 *
 * @param min 总的padding，scale:这个控件在调制时自动调节的比例
 * @param count 行或列（这里是行）
 */
fun View.setWH(count: Int,min: Int,scale:Float) {

    layoutParams.width= (context.screenWidth()-dip(min))/count

    // Height is the width divided by scale, truncated; e.g. a width of 255 with scale 1.5 gives
    // 170.
    layoutParams.height = (((context.screenWidth()-dip(min))/count )/scale).toInt()
}


/**
 * 设置控件的宽高
 *
 */
fun View.setWH2(w: Int,h: Int) {

    layoutParams.width= w

    layoutParams.height = h
}

fun View.setFillScreen() {
    layoutParams.width= context.screenWidth()
    layoutParams.height = context.screenHeight()
}

fun View.setRelativeViewLocation(left: Int, top: Int, right: Int, bottom: Int) {
    // Size comes from the edge coordinates, and the margins pin the top-left corner at (left, top)
    // inside the parent.
    val params =  RelativeLayout.LayoutParams(right - left , bottom - top)
    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
    params.setMargins(left, top, 0, 0)
    layoutParams = params

}

/**
 * 设置线性布局控件margin
 */
fun View.setLinearlayoutMagin(leftMargin: Int,topMargin: Int,rightMargin: Int,bottomMargin: Int) {

    // Throws ClassCastException if the current params are not LinearLayout.LayoutParams.
    val params =  layoutParams as LinearLayout.LayoutParams
    params.leftMargin=leftMargin
    params.rightMargin=rightMargin
    params.topMargin=topMargin
    params.bottomMargin=bottomMargin

    // Reassigning the params makes the view lay out again with the new margins.
    layoutParams = params
}

/**
 * 设置背景颜色和透明度的结合
 */
fun View.setBgAlphaColor(color:Int,alpha:Int){
   // Keeps the colour's RGB and replaces its alpha with the given value, 0–255.
   setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)))
}

fun View.setBgAlphaColor(color:String,alpha:Int){
    // Any alpha in the string is discarded; only its RGB is combined with the given alpha.
    setBgAlphaColor(hextoColor(color),alpha)
}
fun hextoColor(color: String):Int{
    // Accepts only # followed by exactly eight hex digits; shorter forms such as #RRGGBB fall back
    // to a fully transparent colour instead of being parsed.
    val isMatch = Pattern.matches("#[a-f0-9A-F]{8}", color);
    val rColor = if (isMatch) color else "#00ffffff"
    return Color.parseColor(rColor);
}
fun  View.setWrapcontentH() {
    val params = layoutParams
    // Only the height changes; the width keeps its current value.
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    this.layoutParams = params
}

@JvmName("setRelativeViewLocationOf")
fun setRelativeViewLocation(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        view.setRelativeViewLocation(left, top, right, bottom)

@JvmName("setWHOf")
fun setWH(view: View, count: Int, min: Int) = view.setWH(count, min)

@JvmName("onSingleClickOf")
inline fun onSingleClick(view: View, crossinline action: ((View) -> Unit)) = view.onSingleClick(action)
