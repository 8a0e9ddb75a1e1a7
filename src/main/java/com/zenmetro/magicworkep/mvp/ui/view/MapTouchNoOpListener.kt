/*
 * A map touch listener whose onTouch ignores every event.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.view.MotionEvent

import com.amap.api.maps.AMap

internal object MapTouchNoOpListener : AMap.OnMapTouchListener {
    override fun onTouch(event: MotionEvent?) {}
}
