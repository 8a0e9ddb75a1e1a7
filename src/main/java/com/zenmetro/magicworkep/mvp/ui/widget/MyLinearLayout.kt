/*
 * A vertically draggable LinearLayout that moves its own top between a pinned position (topFixed),
 * a shown range and a hidden position at the screen height, and fades a title and a background as
 * the top changes. dispatchTouchEvent moves the view on each vertical drag step. On release it
 * animates a fling based on the tracked velocity. showFill, hideAll and toScroll animate to the
 * pinned spot, to the hidden spot, or by a given offset. Every path shares currentStatus, the
 * single ani animator and the isScrolling lock: the lock blocks touch handling while an animation
 * runs, and animation listeners clear it. Callbacks report the alpha values, whether the view is
 * pinned and whether the list is hidden.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.anko.screenHeight
import com.zenmetro.magicworkep.anko.setRelativeViewLocation
import com.zenmetro.magicworkep.common.utils.AppUtils
import org.jetbrains.anko.dip
import timber.log.Timber
import kotlin.math.abs

/**
 * Desc: 拖拽View
 */
class MyLinearLayout : LinearLayout {
    /**
     * Values of currentStatus. Only dispatchTouchEvent and the animation listeners change the
     * status.
     */
    companion object {
        val STATUS_SHOW = 0
        val STATUS_HIDE = 1
        val STATUS_FLING = 2
        val STATUS_FIXED = 3
    }

    private var currentStatus = STATUS_SHOW // 当前状态 0显示 1隐藏 2手指滑动中 3已固顶
    private var allHeigt = 0 // alpha渐变的高度范围
    private var actionBarHeight = 0 // 状态栏的高度
    /**
     * It is negative, so the pinned top lies above zero.
     */
    private var topFixed = 0 // 固定在距离顶部指标的top
    private var mgTop = 0 // 固顶时可拖动区域的顶部
    private var toHideHeight = 0 // 到达需要隐藏时的底部距离
    /**
     * Obtained lazily on the first handled touch and released only by recycle(). After recycle,
     * the next handled touch obtains a new tracker.
     */
    private var vt: VelocityTracker? = null
    /**
     * Offset of the current MOVE from the start point. On ACTION_UP the sign of dY2 sets the fling
     * direction.
     */
    private var dX2 = 0f
    private var dY2 = 0f
    /**
     * (0,0) means the start point is unset, and ACTION_MOVE refills it from the event. pullToOut
     * resets it this way.
     */
    private var startX2 = 0f
    private var startY2 = 0f
    /**
     * Invoked on every ACTION_MOVE that is not ignored because the view is pinned or hidden,
     * before the 5dp check.
     */
    private var fling: (() -> Unit)? = null
    var isScrolling = false // 是否在执行属性动画 防止重复监听到手指松开时触发属性回弹
    var titleAlphaChange: ((Int) -> Unit)? = null // 标题的alpha变化
    var bgAlphaChange: ((Int) -> Unit)? = null // 背景的alpha变化
    var hadFixedTop: ((Boolean) -> Unit)? = null // 是否已经固定到顶部
    var hideOrShowList: ((Boolean) -> Unit)? = null // 列表隐藏或显示
    private var ani: ValueAnimator? = null // 动画
    /**
     * Default handler: it clears the start point and animates the view by the given offset through
     * toScroll. That call does nothing while isScrolling is set.
     */
    var pullToOut: ((Float) -> Unit)? = {  // 在其他view处于顶部的时候的滑动事件
        startX2 = 0f
        startY2 = 0f
        toScroll(it)
    }

    constructor(context: Context) : super(context) {
        initData(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initData(context)
    }

    /**
     * Example with density 3 and a 60px status bar: mgTop = 60 + 120 = 180, topFixed = -183,
     * allHeigt = 750, toHideHeight = 60 + 750 = 810.
     */
    private fun initData(context: Context) {
        actionBarHeight = AppUtils.statusBarHeight(MagicWorkEpApp.instance)
        mgTop = actionBarHeight + context.dip(40)
        topFixed = context.dip(-61)
        allHeigt = context.dip(250)
        toHideHeight = actionBarHeight + context.dip(250)
    }

    fun getCurrentStatus() = currentStatus

    fun setFlingListener(lis: (() -> Unit)?) {
        fling = lis
    }

    /**
     * Intercepting keeps children from getting touches while an animation holds the lock.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // 动画执行时拦截事件
        return if (isScrolling) true else super.onInterceptTouchEvent(ev)
    }

    /**
     * The view's tag stores the time of the last touch seen under the lock. The first locked touch
     * stamps the time. A later event more than 300ms after the last stamp clears the lock.
     * Example: stamp at 1000, next event at 1350, so 350 > 300 and the lock is cleared. Because
     * each event within 300ms refreshes the stamp, a continuous stream of events keeps the lock.
     * When the view is unlocked, the tag is reset to 0L.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 动画滑动时 暂时全部拦截不响应外界事件
        isScrolling = if (isScrolling) {
            if (tag != null && tag != 0L && (System.currentTimeMillis() - (tag as Long) > 300)) // 如果上次触摸时间超过300ms 直接解除锁定
                false
            else {
                tag = System.currentTimeMillis()
                true
            }
        } else {
            tag = 0L
            false
        }
        // While locked, events are neither tracked nor used to drag.
        if (isScrolling) return super.dispatchTouchEvent(ev) // 动画执行中 只交给父类处理
        // 更新滑动事件速度跟踪器
        if (vt == null) vt = VelocityTracker.obtain()
        vt?.addMovement(ev)
        // 如果本类已经固顶 则让内部的孩子处理 除非手指在顶部可拖动区域内 则本类处理
        if (STATUS_FIXED == currentStatus) {
            if (ev.action != MotionEvent.ACTION_UP) {
                if (ev.rawY >= mgTop && ev.rawY <= (mgTop + context.dip(53))) {
                    currentStatus = STATUS_FLING
                } else {
                    return super.dispatchTouchEvent(ev)
                }
            }
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cancelling runs the running animator's onAnimationCancel, which fixes
                // currentStatus from the current top.
                ani?.cancel()
                startX2 = ev.x
                startY2 = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A hidden view ignores drags until an animation or a caller changes its status.
                if (currentStatus == STATUS_FIXED || currentStatus == STATUS_HIDE) return super.dispatchTouchEvent(ev) // 固顶或隐藏时不处理
                if (startX2 == 0f && startY2 == 0f) {
                    startX2 = ev.x
                    startY2 = ev.y
                }
                fling?.invoke()
                // ev.x and ev.y are local to this view, so they shift whenever the view's top
                // changes.
                dX2 = ev.x - startX2
                dY2 = ev.y - startY2
                val dy = abs(dY2)
                // A move counts only if it is at least 5dp and more vertical than horizontal.
                // Example at density 3: dX2 = 3 and dY2 = -20 gives 20 >= 15 and 20 > 3, so it
                // counts.
                if (dy >= context.dip(5) && dy > abs(dX2)) { // 竖向滑动了5dp以上
                    currentStatus = STATUS_FLING
                    when {
                        // Snap zone. Example: topFixed = -183 and 10dp = 30, so a new top of -160
                        // (<= -153) is placed exactly at topFixed and marked pinned.
                        top + dY2.toInt() <= topFixed + context.dip(10) -> { // 距离固顶位置10dp以内 直接固顶
                            setRelativeViewLocation(this, this.left, topFixed, this.right, this.bottom)
                            currentStatus = STATUS_FIXED
                            hadFixedTop?.invoke(currentStatus == STATUS_FIXED)
                            setBgAlpha(top)
                        }
                        else -> {
                            hadFixedTop?.invoke(currentStatus == STATUS_FIXED)
                            when {
                                (top + dY2.toInt() >= topFixed && top + dY2.toInt() <= context?.screenHeight()!! - toHideHeight) -> { // 手滑隐藏不要超出顶部
                                    setRelativeViewLocation(this, this.left, top + dY2.toInt(), this.right, this.bottom)
                                    setBgAlpha(top)
                                }
                                else -> {
                                    // Dragging past the lower limit starts a hide animation that
                                    // moves the top down by toHideHeight from its current value.
                                    // It uses the default duration and does not set isScrolling.
                                    if (top + dY2.toInt() > context?.screenHeight()!! - toHideHeight) {
                                        val before = top
                                        currentStatus = STATUS_HIDE
                                        hadFixedTop?.invoke(currentStatus == STATUS_FIXED)
                                        // 从0到底部距离
                                        ani = ValueAnimator.ofFloat(0.toFloat(), toHideHeight.toFloat())
                                        ani?.apply {
                                            interpolator = DecelerateInterpolator()
                                            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                                                override fun onAnimationUpdate(animator: ValueAnimator) {
                                                    setRelativeViewLocation(this@MyLinearLayout, this@MyLinearLayout.left, before + (animator.animatedValue as Float).toInt(),
                                                            right, bottom)
                                                    setBgAlpha(top) // 渐变显示背景并计算alpha值
                                                }
                                            })
                                            addListener(object : Animator.AnimatorListener {
                                                override fun onAnimationRepeat(animation: Animator?) {}
                                                override fun onAnimationEnd(animation: Animator?) {
                                                    // After the slide, a top still below the limit
                                                    // triggers hideAll and reports the list as hidden.
                                                    // Otherwise the top is set to the screen height and
                                                    // the list is reported as shown.
                                                    if (top > context?.screenHeight()!! - toHideHeight) {
                                                        hideAll()
                                                        hideOrShowList?.invoke(true)
                                                    } else {
                                                        setRelativeViewLocation(this@MyLinearLayout, left, context?.screenHeight()!!, right, bottom)
                                                        setBgAlpha(top) // 渐变显示背景并计算alpha值
                                                        hideOrShowList?.invoke(false)
                                                    }
                                                }

                                                // Also reached when a new ACTION_DOWN cancels this
                                                // slide.
                                                override fun onAnimationCancel(animation: Animator?) {
                                                    setRelativeViewLocation(this@MyLinearLayout, left, context?.screenHeight()!!, right, bottom)
                                                    setBgAlpha(top) // 渐变显示背景并计算alpha值
                                                    hideOrShowList?.invoke(false)
                                                }

                                                override fun onAnimationStart(animation: Animator?) {}
                                            })
                                            start()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A vertical drag is consumed here and never reaches the children.
                    return true
                } else {
                    // A small move at or above the pinned spot marks the view pinned, so later
                    // touches go to the children.
                    if (top <= topFixed) currentStatus = STATUS_FIXED
                    return super.dispatchTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Only a release that ends a drag (status FLING) starts a fling.
                if (currentStatus != STATUS_FLING) return super.dispatchTouchEvent(ev)
                // Units are pixels per second, capped at 600. The capped speed is then used
                // directly as the pixel distance of the fling.
                vt?.computeCurrentVelocity(1000, 600.toFloat())
                // The direction comes from the sign of dY2, not from the tracker. Example: a speed
                // of 600 with dY2 < 0 gives -600, so the animator runs from 0 to -600 over 300ms.
                val velocityY = (abs(vt?.getYVelocity(0) ?: 0.toFloat())) * if (dY2 >= 0) 1 else -1
                Timber.e("-----$velocityY")
                val before = top
                // 从0到惯性滑动的距离
                ani = ValueAnimator.ofFloat(0.toFloat(), velocityY)
                ani?.apply {
                    interpolator = DecelerateInterpolator()
                    addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animator: ValueAnimator) {
                            // Reaching topFixed clamps the view there and cancels.
                            // ValueAnimator.cancel runs onAnimationCancel and then onAnimationEnd,
                            // so the status becomes FIXED and the lock is cleared.
                            if (before + (animator.animatedValue as Float).toInt() <= topFixed) {
                                setRelativeViewLocation(this@MyLinearLayout, left, topFixed, right, bottom)
                                setBgAlpha(top) // 渐变显示背景并计算alpha值
                                ani?.cancel()
                            } else {
                                setRelativeViewLocation(this@MyLinearLayout, left, before + (animator.animatedValue as Float).toInt(), right, bottom)
                                setBgAlpha(top) // 渐变显示背景并计算alpha值
                            }
                        }
                    })
                    duration = 300
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {}
                        override fun onAnimationEnd(animation: Animator?) {
                            // A fling that ends below screenHeight - toHideHeight hides the view
                            // completely. Otherwise the status follows the top.
                            if (top > context?.screenHeight()!! - toHideHeight) {
                                hideAll()
                                hideOrShowList?.invoke(true)
                            } else {
                                if (top <= topFixed) currentStatus = STATUS_FIXED
                                else currentStatus = STATUS_SHOW
                                setBgAlpha(top) // 渐变显示背景并计算alpha值
                                hadFixedTop?.invoke(currentStatus == STATUS_FIXED)
                            }
                            isScrolling = false
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                            if (top <= topFixed) currentStatus = STATUS_FIXED
                            else currentStatus = STATUS_SHOW
                            setBgAlpha(top) // 渐变显示背景并计算alpha值
                            hadFixedTop?.invoke(currentStatus == STATUS_FIXED)
                        }

                        // The lock is set only once the animation starts, and onAnimationEnd
                        // clears it.
                        override fun onAnimationStart(animation: Animator?) { // 标识开始滑动 用来防止监听到其他事件
                            isScrolling = true
                        }
                    })
                    start()
                }
            }
            else -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * alpha = 255 * (1 - |top - topFixed| / allHeigt). Example: topFixed = -183, allHeigt = 750,
     * top = 192 gives 375 / 750 = 0.5, so alpha = 127. The title gets this value as is, and the
     * background gets it with a floor of 81. If top - topFixed exceeds allHeigt, neither callback
     * runs and the last alphas remain.
     */
    private fun setBgAlpha(top: Int) { // 渐变显示背景并计算alpha值
        if ((top - topFixed) > allHeigt) return
        var alpha = (255 * (1 - abs((top - topFixed).toFloat()) / allHeigt)).toInt()
        if (alpha >= 255) alpha = 255
        titleAlphaChange?.invoke(alpha) // 标题色值递减过渡
        if (alpha <= 81) alpha = 81
        bgAlphaChange?.invoke(alpha) // 背景图alpha值递减过渡
    }

    /**
     * Must be called by the owner when done with the view. Touches after it obtain a new tracker.
     */
    fun recycle() {
        vt?.recycle()
        vt = null
    }

    /**
     * The target is 10dp past topFixed so the motion reaches the pinned spot before decelerating
     * to a stop. Example: top = 300, topFixed = -183, 10dp = 30 gives an end value of -513, so the
     * clamp at -183 triggers early. The resulting cancel then runs onAnimationEnd, which places
     * the view at topFixed and marks it pinned.
     */
    fun showFill() {
        // 上拉到固顶的动画
        val before = top
        // 从0到固顶位置的偏移量
        ani = ValueAnimator.ofFloat(0.toFloat(), -(top - topFixed + context.dip(10)).toFloat())
        ani?.apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animator: ValueAnimator) {
                    if (before + (animator.animatedValue as Float).toInt() <= topFixed) {
                        ani?.cancel()
                    } else {
                        setRelativeViewLocation(this@MyLinearLayout, left, before + (animator.animatedValue as Float).toInt(), right, bottom)
                        setBgAlpha(top) // 渐变显示背景并计算alpha值
                    }
                }
            })
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    setRelativeViewLocation(this@MyLinearLayout, this@MyLinearLayout.left, topFixed, this@MyLinearLayout.right, this@MyLinearLayout.bottom)
                    setBgAlpha(topFixed) // 渐变显示背景并计算alpha值
                    this@MyLinearLayout.currentStatus = STATUS_FIXED
                    hadFixedTop?.invoke(true)
                    isScrolling = false
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) { // 标识开始滑动 用来防止监听到其他事件
                    isScrolling = true
                }
            })
            start()
        }
    }

    /**
     * Slides the top down to the screen height over 300ms. The end listener places it exactly
     * there, marks it hidden and clears the lock.
     */
    fun hideAll() {
        val before = top
        // 从0到屏幕底部的距离
        ani = ValueAnimator.ofFloat(0.toFloat(), (context?.screenHeight()!! - top).toFloat())
        ani?.apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animator: ValueAnimator) {
                    // This cancel only applies if the start was at or above topFixed. In that case
                    // onAnimationEnd still places the view at the screen height.
                    if (before + (animator.animatedValue as Float).toInt() <= topFixed) {
                        ani?.cancel()
                    } else {
                        setRelativeViewLocation(this@MyLinearLayout, left, before + (animator.animatedValue as Float).toInt(), right, bottom)
                        setBgAlpha(top) // 渐变显示背景并计算alpha值
                    }
                }
            })
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    setRelativeViewLocation(this@MyLinearLayout, this@MyLinearLayout.left, context?.screenHeight()!!, this@MyLinearLayout.right, this@MyLinearLayout.bottom)
                    setBgAlpha(context?.screenHeight()!!) // 渐变显示背景并计算alpha值
                    currentStatus = STATUS_HIDE
                    hadFixedTop?.invoke(false)
                    isScrolling = false
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) { // 标识开始滑动 用来防止监听到其他事件
                    isScrolling = true
                }
            })
            start()
        }
    }

    /**
     * Moves the top by value pixels over 300ms, clamped so it never rises above topFixed. It does
     * nothing while another animation holds the lock. The result is decided in onAnimationEnd.
     */
    fun toScroll(value: Float) {
        if (isScrolling) return
        val before = top
        // 从0到目标偏移量
        ani = ValueAnimator.ofFloat(0.toFloat(), value)
        ani?.apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animator: ValueAnimator) {
                    // Unlike the fling, this clamps without cancelling, so the animation runs its
                    // full 300ms.
                    if (before + (animator.animatedValue as Float).toInt() <= topFixed) {
                        setRelativeViewLocation(this@MyLinearLayout, this@MyLinearLayout.left, topFixed, this@MyLinearLayout.right, this@MyLinearLayout.bottom)
                        setBgAlpha(top) // 渐变显示背景并计算alpha值
                    } else {
                        setRelativeViewLocation(this@MyLinearLayout, left, before + (animator.animatedValue as Float).toInt(), right, bottom)
                        setBgAlpha(top) // 渐变显示背景并计算alpha值
                    }
                }
            })
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    // Same outcome rule as the fling: below the hide limit it hides everything,
                    // otherwise the status becomes FIXED or SHOW.
                    if (top > context?.screenHeight()!! - toHideHeight) {
                        hideAll()
                        hideOrShowList?.invoke(true)
                    } else {
                        if (top <= topFixed) currentStatus = STATUS_FIXED
                        else currentStatus = STATUS_SHOW
                        setBgAlpha(top) // 渐变显示背景并计算alpha值
                        hadFixedTop?.invoke(currentStatus == STATUS_FIXED)
                    }
                    isScrolling = false
                }

                // Runs when a new ACTION_DOWN cancels this animation. onAnimationEnd then follows.
                override fun onAnimationCancel(animation: Animator?) {
                    if (top <= topFixed) currentStatus = STATUS_FIXED
                    else currentStatus = STATUS_SHOW
                    setBgAlpha(top) // 渐变显示背景并计算alpha值
                    hadFixedTop?.invoke(currentStatus == STATUS_FIXED)
                }

                override fun onAnimationStart(animation: Animator?) { // 标识开始滑动 用来防止监听到其他事件
                    isScrolling = true
                }
            })
            start()
        }
    }
}
