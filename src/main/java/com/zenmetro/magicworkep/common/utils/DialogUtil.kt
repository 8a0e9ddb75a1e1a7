/*
 * Shows prompts over an Activity: one AlertDialog with yes and cancel buttons, plus full-screen
 * PopupWindows built from the pop_common, pop_input and pop_award_message layouts. Each popup
 * builder inflates its layout, fills in the texts and hides views whose strings are empty. It then
 * creates a MATCH_PARENT PopupWindow with a transparent background, anchors it to the Activity's
 * content, and wires clicks so that the caller's callback runs and then the window is dismissed.
 * The lambda overloads of showCommonDialog wrap their lambdas in a ClickDialog and delegate to the
 * listener-based variants. The popup builders return the PopupWindow so callers can dismiss it
 * themselves.
 */
package com.zenmetro.magicworkep.common.utils

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zhy.autolayout.utils.AutoUtils

object DialogUtil {
    /**
     * 显示带两个按钮的基础对话框
     *
     * @param context
     * @param title
     * @param message
     * @param listener  当点击是的事件
     */
    fun showBaseDialog(context: Activity, title: String, message: String, listener: DialogInterface.OnClickListener) {
        // The cancel handler is empty because AlertDialog closes itself after any button click, so
        // cancel only dismisses and the listener runs only for the positive button.
        AlertDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.cancel
                ) { di, i ->
                }.show()
    }

    /**
     * lambda 回调
     */
    fun showCommonDialog(_activity: Activity, title: String, message: String, left: String, right: String,
                         lc: (() -> Unit)?, rc: (() -> Unit)?, isShowX: Boolean = false, outside: Boolean = false) {
        // Each null lambda is skipped with ?.invoke, so that button still dismisses the popup but
        // does nothing else. With no dismiss listener passed, Kotlin picks the ClickDialog
        // overload that needs no default arguments, the one that takes none.
        showCommonDialog(_activity, title, message, left, right, object : DialogUtil.ClickDialog {
            override fun right() {
                rc?.invoke()
            }

            override fun left() {
                lc?.invoke()
            }
        }, isShowX, outside)
    }

    /**
     * lambda 回调，可设置退出监听
     */
    fun showCommonDialog(_activity: Activity, title: String, message: String, left: String, right: String,
                         lc: (() -> Unit)?, rc: (() -> Unit)?, isShowX: Boolean = false, outside: Boolean = false,
                         dissmis: PopupWindow.OnDismissListener? = null) {
        // Same wrapping as above, but dissmis is forwarded to the ClickDialog overload that
        // registers it on the PopupWindow.
        showCommonDialog(_activity, title, message, left, right, object : DialogUtil.ClickDialog {
            override fun right() {
                rc?.invoke()
            }

            override fun left() {
                lc?.invoke()
            }
        }, isShowX, outside,dissmis)
    }

    /**
     *
     * 通用一个个风格
     * @param title:标题
     * @param message：消息
     * @param left:左边按钮的内容
     * @param right：右边按钮的内容
     * @param listener:监听回调
     * @param isShowX:是否显示顶上的X
     * @param outside:外部是否能否消失
     */
    fun showCommonDialog(_activity: Activity, title: String, message: String, left: String, right: String,
                         listener: DialogUtil.ClickDialog?, isShowX: Boolean, outside: Boolean): PopupWindow {
        // The popup is not focusable, so it does not take key focus. It can be closed by a button,
        // by the close icon, by the backdrop when outside is true, or by the caller through the
        // returned PopupWindow.
        val context = _activity
        val view: View = ArmsUtils.inflate(context, R.layout.pop_common)
        // autoSize adjusts the inflated views' sizes for the current screen; showInputDialog and
        // showAwardDialog skip this step.
        AutoUtils.autoSize(view)
        val flDismiss = view.findViewById<RelativeLayout>(R.id.rl_dismiss)
        val tvLeft = view.findViewById<TextView>(R.id.iv_public)
        val tvRight = view.findViewById<TextView>(R.id.iv_private)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        tvTitle.setText(title)
        tvMessage.setText(message)
        tvLeft.setText(left)
        tvRight.setText(right)
        // isShowX can only make the close icon visible; when it is false, the icon keeps whatever
        // visibility the layout gives it.
        if (isShowX) {
            imgClose.setVisibility(View.VISIBLE)
        }
        // Empty strings hide their views. For example, left "" and right "OK" leave only the right
        // button showing.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE)
        }
        if (TextUtils.isEmpty(right)) {
            tvRight.setVisibility(View.GONE)
        }
        if (TextUtils.isEmpty(left)) {
            tvLeft.setVisibility(View.GONE)
        }
        // A MATCH_PARENT popup with a ColorDrawable(0) background covers the whole screen and
        // draws nothing of its own, so only the layout's own views are visible.
        val window = PopupWindow(context)
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        window.setHeight(WindowManager.LayoutParams.MATCH_PARENT)
        window.setContentView(view)
        window.setOutsideTouchable(false)
        window.setFocusable(false)
        window.setBackgroundDrawable(ColorDrawable(0))
        // The anchor is the first child of android.R.id.content, so the Activity must have its
        // content view set. showAtLocation also needs the anchor's window to be attached, so this
        // cannot run before the Activity's window exists.
        val activityRoot = _activity.getWindow().getDecorView().findViewById(android.R.id.content) as ViewGroup
        window.showAtLocation(activityRoot.getChildAt(0), Gravity.NO_GRAVITY, 0, 0)
        // The callback runs before dismiss, so it sees the popup still showing.
        tvLeft.setOnClickListener {
            listener?.left()
            window.dismiss()
        }
        tvRight.setOnClickListener {
            listener?.right()
            window.dismiss()
        }
        // When outside is false, rl_dismiss gets no click listener and taps on the backdrop do
        // nothing.
        if (outside)
            flDismiss.setOnClickListener { window.dismiss() }
        // The close icon dismisses without calling either callback.
        imgClose.setOnClickListener { window.dismiss() }
        return window
    }

    /**
     *
     * 通用一个个风格 可设置退出监听
     * @param title:标题
     * @param message：消息
     * @param left:左边按钮的内容
     * @param right：右边按钮的内容
     * @param listener:监听回调
     * @param isShowX:是否显示顶上的X
     * @param outside:外部是否能否消失
     */
    fun showCommonDialog(_activity: Activity, title: String, message: String, left: String, right: String,
                         listener: DialogUtil.ClickDialog?, isShowX: Boolean, outside: Boolean,
                         dissmis: PopupWindow.OnDismissListener? = null): PopupWindow {
        // Builds the same popup as the overload above, and also attaches an optional dismiss
        // listener.
        val context = _activity
        val view: View = ArmsUtils.inflate(context, R.layout.pop_common)
        AutoUtils.autoSize(view)
        val flDismiss = view.findViewById<RelativeLayout>(R.id.rl_dismiss)
        val tvLeft = view.findViewById<TextView>(R.id.iv_public)
        val tvRight = view.findViewById<TextView>(R.id.iv_private)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        tvTitle.setText(title)
        tvMessage.setText(message)
        tvLeft.setText(left)
        tvRight.setText(right)
        if (isShowX) {
            imgClose.setVisibility(View.VISIBLE)
        }
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE)
        }
        if (TextUtils.isEmpty(right)) {
            tvRight.setVisibility(View.GONE)
        }
        if (TextUtils.isEmpty(left)) {
            tvLeft.setVisibility(View.GONE)
        }
        val window = PopupWindow(context)
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        window.setHeight(WindowManager.LayoutParams.MATCH_PARENT)
        window.setContentView(view)
        window.setOutsideTouchable(false)
        window.setFocusable(false)
        window.setBackgroundDrawable(ColorDrawable(0))
        val activityRoot = _activity.getWindow().getDecorView().findViewById(android.R.id.content) as ViewGroup
        window.showAtLocation(activityRoot.getChildAt(0), Gravity.NO_GRAVITY, 0, 0)
        tvLeft.setOnClickListener {
            listener?.left()
            window.dismiss()
        }
        tvRight.setOnClickListener {
            listener?.right()
            window.dismiss()
        }
        if (outside)
            flDismiss.setOnClickListener { window.dismiss() }
        // The dismiss listener fires on every path that closes the popup, including button clicks
        // (after their callback), the close icon, the backdrop and an external dismiss() on the
        // returned window.
        if (dissmis != null) {
            window.setOnDismissListener(dissmis)
        }
        imgClose.setOnClickListener { window.dismiss() }
        return window
    }

    /**
     * 输入内容弹框
     * @param _activity:
     * @param title:标题
     * @param hint:输入框hint
     * @param length length大于0 限制输入长度 否则不限制
     * @param left：左边按钮显示的内容
     * @param right：右边按钮显示的内容
     * @param cLeft：左边按钮点击事件
     * @param cRight：右边按钮点击时间
     * @param outside：外面点击是否消失
     */
    fun showInputDialog(_activity: Activity, title: String, message: String, hint: String, length: Int,
                        left: String, right: String, cLeft: ((content: String) -> Unit)? = null,
                        cRight: ((content: String) -> Unit)? = null, outside: Boolean,
                        digists: String? = null, dissmis: PopupWindow.OnDismissListener? = null): PopupWindow {
        // Text-input popup. The right button accepts only non-empty text, while the left button
        // always passes on whatever was typed.
        val context = _activity
        val view: View = ArmsUtils.inflate(context, R.layout.pop_input)
        val flDismiss = view.findViewById<RelativeLayout>(R.id.rl_dismiss)
        val tvLeft = view.findViewById<TextView>(R.id.iv_public)
        val tvRight = view.findViewById<TextView>(R.id.iv_private)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val lineMid = view.findViewById<View>(R.id.line_mid)
        val etContent = view.findViewById<EditText>(R.id.et_message)
        tvTitle.setText(title)
        etContent.setText(message)
        etContent.hint = hint
        //限制输入长度和过滤表情
        if (length > 0) {
            val filter = arrayOf<InputFilter>(InputFilter.LengthFilter(length), EditTextUtils.getInputFilterProhibitEmoji())
            etContent.filters = filter
        } else {
            val filter = arrayOf<InputFilter>(EditTextUtils.getInputFilterProhibitEmoji())
            etContent.filters = filter
        }
        // A non-empty digists string limits which characters can be typed; for example,
        // "0123456789" allows only digits. A null or empty string leaves the key listener
        // unchanged.
        if (null != digists && digists.isNotEmpty()) {
            etContent.keyListener = DigitsKeyListener.getInstance(digists)
        }
        etContent.filterSpAndEmoji()
        tvLeft.text = left
        tvRight.text = right
        if (TextUtils.isEmpty(title)) {
            tvTitle.visibility = View.GONE
        }
        // line_mid is hidden whenever either button is hidden, so a single button shows no
        // divider.
        if (TextUtils.isEmpty(right)) {
            tvRight.visibility = View.GONE
            lineMid.visibility = View.GONE
        }
        if (TextUtils.isEmpty(left)) {
            tvLeft.visibility = View.GONE
            lineMid.visibility = View.GONE
        }
        val window = PopupWindow(context)
        window.width = WindowManager.LayoutParams.MATCH_PARENT
        window.height = WindowManager.LayoutParams.MATCH_PARENT
        window.contentView = view
        // ADJUST_RESIZE lets the soft keyboard shrink the popup instead of covering the input box.
        window.softInputMode= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        window.isOutsideTouchable = false
        // Unlike the other popups, this one is focusable so the EditText can take focus and
        // receive keyboard input.
        window.isFocusable = true
        window.setBackgroundDrawable(ColorDrawable(0))


        if (dissmis != null) {
            window.setOnDismissListener(dissmis)
        }
        val activityRoot = _activity.getWindow().getDecorView().findViewById(android.R.id.content) as ViewGroup
        window.showAtLocation(activityRoot.getChildAt(0), Gravity.NO_GRAVITY, 0, 0)
        // The left button passes the text as it is, even when empty, then closes the popup.
        tvLeft.setOnClickListener {
            cLeft?.invoke(etContent.text.toString())
            window.dismiss()
        }
        tvRight.setOnClickListener {
            // An empty input shows a snackbar and returns early, so the popup stays open. A single
            // space is not empty and passes this check.
            if (TextUtils.isEmpty(etContent.text.toString())) {
                ArmsUtils.snackbarText("请输入内容")
                return@setOnClickListener
            }
            cRight?.invoke(etContent.text.toString())
            window.dismiss()
        }
        if (outside)
            flDismiss.setOnClickListener { window.dismiss() }
        return window
    }

    /**
     * 奖励弹框，可显示金额与消息
     */
    fun showAwardDialog(_activity: Activity, price: String?, des: String, title: String, msg: String,
                        left: String, right: String, llistener: (() -> Unit)?, rlistener: (() -> Unit)?,
                        outside: Boolean, dissmis: PopupWindow.OnDismissListener? = null): PopupWindow {
        // Award popup. Its amount block shows only for a positive numeric price, and its right
        // button and message show only when they are non-empty.
        val context = _activity
        val view: View = ArmsUtils.inflate(context, R.layout.pop_award_message)
        val tvLeft = view.findViewById<TextView>(R.id.iv_public)
        val tvRight = view.findViewById<TextView>(R.id.iv_private)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val tvDes = view.findViewById<TextView>(R.id.tv_des)
        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
        tvTitle.text = title
        tvPrice.text = price
        tvDes.text = des
        // The left button always gets its text and is never hidden here, even when left is empty.
        tvLeft.text = left
        // The right button and the message start with the layout's visibility and are shown only
        // when their strings are non-empty.
        if (!TextUtils.isEmpty(right)) {
            tvRight.text = right
            tvRight.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(msg)) {
            tvMsg.text = msg
            tvMsg.visibility = View.VISIBLE
        }
        // price must parse as a number, or toFloat throws. Traced through: "12.5" keeps rl_award
        // visible, "0" or "-1" hides it, and null or "" hides it through the else branch.
        if (!TextUtils.isEmpty(price)) {
            if (price!!.toFloat() <= 0) {
                val rlAward = view.findViewById<RelativeLayout>(R.id.rl_award)
                rlAward.visibility = View.GONE
            }
        } else {
            val rlAward = view.findViewById<RelativeLayout>(R.id.rl_award)
            rlAward.visibility = View.GONE
        }

        val window = PopupWindow(context)
        window.width = WindowManager.LayoutParams.MATCH_PARENT
        window.height = WindowManager.LayoutParams.MATCH_PARENT
        window.contentView = view
        window.isOutsideTouchable = false
        // Not focusable, like the common popup.
        window.isFocusable = false
        window.setBackgroundDrawable(ColorDrawable(0))
        if (dissmis != null) {
            window.setOnDismissListener(dissmis)
        }
        val activityRoot = _activity.getWindow().getDecorView().findViewById(android.R.id.content) as ViewGroup
        window.showAtLocation(activityRoot.getChildAt(0), Gravity.NO_GRAVITY, 0, 0)
        tvLeft.setOnClickListener {
            llistener?.invoke()
            window.dismiss()
        }
        tvRight.setOnClickListener {
            rlistener?.invoke()
            window.dismiss()
        }
        if (outside)
            // rl_dismiss is looked up only when outside is true; otherwise backdrop taps do
            // nothing.
            view.findViewById<RelativeLayout>(R.id.rl_dismiss).setOnClickListener { window.dismiss() }
        return window
    }

    /**
     * 点击事件
     */
    interface ClickDialog {
        /**
         * Called by the left button of showCommonDialog before the popup is dismissed. The lambda
         * overloads implement this by invoking their nullable left lambda.
         */
        fun left()
        /**
         * Called by the right button before dismissal, in the same way as left.
         */
        fun right()
    }
}
