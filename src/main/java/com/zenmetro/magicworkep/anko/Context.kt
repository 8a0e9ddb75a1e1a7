package com.zenmetro.magicworkep.anko

import android.content.Context
import android.net.ConnectivityManager

import androidx.core.content.ContextCompat

/** The colour value of a colour resource. */
fun Context.getColorByRes(id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getColorByResOf")
fun getColorByRes(context: Context, id: Int): Int = context.getColorByRes(id)

/** Screen width in pixels. */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

/** Screen height in pixels. */
fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

val Context.screenHeight: Int
    get() = screenHeight()

@JvmName("screenHeightOf")
fun screenHeight(context: Context): Int = context.screenHeight()

/** True while the device has a connected network; false with none or without the service. */
@Suppress("DEPRECATION")
fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    return cm.activeNetworkInfo?.isConnected == true
}
