package com.zenmetro.magicworkep.common.utils.cover

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.common.utils.cover.animation.AlphaAnimationFactory
import com.zenmetro.magicworkep.common.utils.cover.animation.IAnimationFactory
import com.zenmetro.magicworkep.common.utils.cover.shape.IShape
import com.zenmetro.magicworkep.common.utils.cover.target.ViewTarget

/**
 * A guide overlay over the whole window: a mask with holes over the target views, and the
 * guide views placed on it. The pages of a queue show one after another; with dismissOnTouch a
 * touch moves on to the next page, and the end of the queue removes the overlay.
 */
@SuppressLint("ViewConstructor")
class ShowcaseView private constructor(private val activity: Activity, builder: Builder) : FrameLayout(activity) {

    internal class Page(val targets: List<Pair<ViewTarget, IShape>>, val showViews: List<ShowView>)

    internal class ShowView(val view: View, val width: Int, val height: Int, val xWeight: Float, val yWeight: Float)

    private val pages = ArrayList(builder.pages)
    private val tag = builder.tag
    private val fadeIn = builder.fadeIn
    private val fadeOut = builder.fadeOut
    private val maskColor = builder.maskColor
    private val dismissOnTouch = builder.dismissOnTouch
    private val animation: IAnimationFactory = AlphaAnimationFactory()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var current: Page? = null
    private var onOver: (() -> Unit)? = null
    private var leaving = false

    /**
     * Shows the pages in the order they were queued; onOver runs once the last one is dismissed,
     * or at once when there is none.
     */
    fun showQueue(onOver: (() -> Unit)?) {
        this.onOver = onOver
        if (pages.isEmpty()) {
            finish()
            return
        }
        (activity.window.decorView as ViewGroup).addView(this, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        showPage(pages.removeAt(0))
    }

    private fun showPage(page: Page) {
        current = page
        removeAllViews()
        for (show in page.showViews) {
            addView(show.view, LayoutParams(show.width, show.height))
        }
        invalidate()
        leaving = false
        animation.fadeInView(this, fadeIn, object : IAnimationFactory.AnimationStartListener {
            // Without a fade-in the factory leaves alpha as it is, which a fade-out left at 0.
            override fun onAnimationStart() {
                if (fadeIn == -1L) alpha = 1f
            }
        })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A weight of 0 puts a guide view at the left (top) edge and 1 at the right (bottom) edge.
        val page = current ?: return
        for (show in page.showViews) {
            show.view.x = show.xWeight * (width - show.view.width)
            show.view.y = show.yWeight * (height - show.view.height)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val page = current
        if (page != null) {
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(maskColor)
            for ((target, shape) in page.targets) {
                shape.draw(canvas, clearPaint, target, 0, target.r ?: 0f)
            }
            canvas.restoreToCount(layer)
        }
        super.dispatchDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The overlay takes every touch, so the screen under it cannot be used while it shows.
        if (dismissOnTouch && event.action == MotionEvent.ACTION_UP && !leaving) {
            leaving = true
            animation.fadeOutView(this, fadeOut, object : IAnimationFactory.AnimationEndListener {
                override fun onAnimationEnd() {
                    if (pages.isEmpty()) finish() else showPage(pages.removeAt(0))
                }
            })
        }
        return true
    }

    private fun finish() {
        (parent as ViewGroup?)?.removeView(this)
        current = null
        if (tag != null) SpUtils.getInstance("system").put(KEY_SHOWN + tag, true)
        onOver?.invoke()
    }

    class Builder(private val activity: Activity) {
        internal val pages = ArrayList<Page>()
        internal var tag: String? = null
        internal var fadeIn = -1L
        internal var fadeOut = -1L
        internal var maskColor = Color.TRANSPARENT
        internal var dismissOnTouch = false
        private var targets = ArrayList<Pair<ViewTarget, IShape>>()
        private var showViews = ArrayList<ShowView>()

        /** Shows the queue only once for this tag: build() gives null when it has been shown. */
        fun setOnlyOneTag(tag: String): Builder = apply { this.tag = tag }

        /** Fade-in and fade-out time in milliseconds. */
        fun setDuration(fadeIn: Int, fadeOut: Int): Builder = apply {
            this.fadeIn = fadeIn.toLong()
            this.fadeOut = fadeOut.toLong()
        }

        /** The mask colour as "#AARRGGBB" or "#RRGGBB". */
        fun setMaskColor(color: String): Builder = apply { maskColor = Color.parseColor(color) }

        fun setDismissOnTouch(dismiss: Boolean): Builder = apply { dismissOnTouch = dismiss }

        /**
         * Adds a hole over view to the page being built: SHAPE_CIRCLE (r its radius, or half the
         * view's larger side when 0) or SHAPE_RECTANGLE (r its corner radius).
         */
        fun addTarget(view: View, shape: Int, r: Float?): Builder = apply {
            targets.add(ViewTarget(view, r = r) to if (shape == SHAPE_CIRCLE) CIRCLE else RECTANGLE)
        }

        /**
         * Adds a guide view of the given layout size to the page being built, placed by weights
         * from 0 (left or top) to 1 (right or bottom).
         */
        fun addShowView(view: View, width: Int, height: Int, xWeight: Float, yWeight: Float): Builder = apply {
            showViews.add(ShowView(view, width, height, xWeight, yWeight))
        }

        /** Ends the page being built and queues it; the next targets and views go on a new page. */
        fun addShowcaseQueue(): Builder = apply {
            pages.add(Page(targets, showViews))
            targets = ArrayList()
            showViews = ArrayList()
        }

        fun build(): ShowcaseView? {
            val shownTag = tag
            if (shownTag != null && SpUtils.getInstance("system").getBoolean(KEY_SHOWN + shownTag)) return null
            return ShowcaseView(activity, this)
        }
    }

    companion object {
        const val SHAPE_CIRCLE = 0
        const val SHAPE_RECTANGLE = 1
        private const val KEY_SHOWN = "showcase_shown_"

        private val CIRCLE = object : IShape {
            override fun draw(canvas: Canvas, paint: Paint, target: ViewTarget, padding: Int, r: Float) {
                val bounds = target.bounds
                val radius = if (r > 0) r else Math.max(bounds.width(), bounds.height()) / 2f
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius + padding, paint)
            }
        }

        private val RECTANGLE = object : IShape {
            override fun draw(canvas: Canvas, paint: Paint, target: ViewTarget, padding: Int, r: Float) {
                val b = target.bounds
                val rect = RectF((b.left - padding).toFloat(), (b.top - padding).toFloat(),
                        (b.right + padding).toFloat(), (b.bottom + padding).toFloat())
                canvas.drawRoundRect(rect, r, r, paint)
            }
        }
    }
}
