/*
 * Wraps a view that is being covered, keeping an index, a nullable radius and the layout
 * parameters it had when wrapped. The center point and bounding rectangle are recomputed in window
 * coordinates on every read, so they follow the view's current position.
 */
package com.zenmetro.magicworkep.common.utils.cover.target

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * 获取View的辅助类
 */

class ViewTarget @JvmOverloads constructor(
    /** 被cover的View  */
    val view: View,
    /**
     * 被cover的View的位置信息
     *
     * @return int
     */
    /**
     * 被cover的View的位置设置信息
     *
     * @param originalIndex int
     */
    var originalIndex: Int = -1,
    /**
     * 被cover View的圆形半径
     */
    var r: Float? = 0f
) {
    /**
     * 被cover View的原来的layout参数
     *
     * @return ViewGroup.LayoutParams
     */
    var originalLayoutParams: ViewGroup.LayoutParams
        private set

    /**
     * 获取中间坐标
     */
    val point: Point
        get() {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            // The center is the window offset plus half the laid-out size: location (100, 200)
            // with width 80 and height 40 gives (140, 220).
            val x = location[0] + view.width / 2
            val y = location[1] + view.height / 2
            return Point(x, y)
        }

    val bounds: Rect
        get() {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            // The right and bottom edges use the measured size, not the laid-out width and height
            // that point uses.
            return Rect(location[0], location[1], location[0] + view.measuredWidth, location[1] + view.measuredHeight)
        }

    init {
        // Captured once at construction; later setLayoutParams calls on the view do not replace
        // this stored reference.
        this.originalLayoutParams = view.layoutParams
    }

}
