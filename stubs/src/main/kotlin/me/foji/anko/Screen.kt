/* Stand-in for me.foji.anko (not served): the screen width in pixels, as a Context function, a Context property
 * and a plain function. */
@file:JvmName("Screen")

package me.foji.anko

import android.content.Context

fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

@JvmName("screenWidthOf")
fun screenWidth(context: Context): Int = context.screenWidth()
