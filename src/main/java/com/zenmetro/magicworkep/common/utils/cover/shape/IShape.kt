package com.zenmetro.magicworkep.common.utils.cover.shape

import android.graphics.Canvas
import android.graphics.Paint

import com.zenmetro.magicworkep.common.utils.cover.target.ViewTarget

interface IShape {

    /**
     * Draw the shape.
     *
     * @param canvas   Canvas to draw
     * @param paint    the paint to draw with
     * @param target   the one of highlight area
     * @param padding  the padding of the highlight area
     * @param r        optional size value, 0 by default
     */
    fun draw(canvas: Canvas, paint: Paint, target: ViewTarget, padding: Int, r: Float=0F)
}
