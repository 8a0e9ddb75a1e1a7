/*
 * A map touch listener that receives each touch event and ignores it.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.view.MotionEvent
import com.amap.api.maps.AMap

internal data object HomeMapTouchListener : AMap.OnMapTouchListener {
    override fun onTouch(motionEvent: MotionEvent) {}
}
