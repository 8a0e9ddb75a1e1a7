/*
 * Shows a full-width popup calendar where the user taps a start day and an end day, then confirms
 * to pass both to the caller. The init block inflates the layout and wires the buttons, and it
 * installs three things on the picker: a tap listener that updates the selection, a header
 * listener that updates the year and month labels, and a decor that paints each cell from the
 * current selection. The selection lives in DPCManager's START_DAY/END_DAY fields and their
 * numeric copies, not in this class. The tap listener writes those fields and the decor and
 * confirm button read them.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.calendars.DPCManager
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.decors.DPDecor
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.languages.DPLManager
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.cons.DPMode
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.views.DatePicker
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.views.MonthView

import me.foji.anko.screenWidth

import org.jetbrains.anko.dip

/**
 * go receives the start and end strings when the confirm button is tapped, and dismiss runs
 * whenever the popup closes, by any route; areaStart and areaEnd, both dash-separated
 * year-month-day strings, bound which days can be picked.
 */
public class PopDatePickerShow(
    var context: Context,
    year: Int?=0,
    month: Int?=0,
    areaStart: String?="",
    areaEnd: String?="",
    private var go: ((String, String) -> Unit)?,
    private var dismiss: (() -> Unit)?
): PopupWindow( context) {


    init {
        val rootView = View.inflate(context, R.layout.pop_date_picker, null)
        contentView = rootView
        width = context.screenWidth()
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isOutsideTouchable = true
        // Every close goes through here, so the dismiss callback fires after a cancel, a tap on
        // the blank area, a confirm or an outside touch.
        setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                dismiss?.invoke()
            }
        })
        val picker = rootView.findViewById(R.id.dpicker) as DatePicker





        // Inside the class, dismiss() resolves to PopupWindow.dismiss(), not the nullable lambda,
        // so these handlers close the popup and the callback follows through the listener above.
        var view =rootView.findViewById<View>(R.id.tv_cancel)
        view.onSingleClick {
            dismiss()
        }


        view =rootView.findViewById<View>(R.id.blank)
        view.onSingleClick {
            dismiss()
        }

        view =rootView.findViewById<View>(R.id.iv_month_sub)
        view.onSingleClick {
            picker.scrollToLastMonth()

        }

        view =rootView.findViewById<View>(R.id.iv_month_add)
        view.onSingleClick {
            picker.scrollToNextMonth()
        }

        val btn = rootView.findViewById<Button>(R.id.btn_date)
        btn?.apply {
            onSingleClick {
                // The strings are passed as they are at the moment of the tap, so either may be
                // empty; go runs before dismiss, so the caller sees the range before the dismiss
                // callback.
                go?.invoke(DPCManager.START_DAY,DPCManager.END_DAY)
                dismiss()
            }
        }


        // Runs before any date is set; the tap handler below then reads and writes DPCManager's
        // selection fields.
        DPCManager.clearSelect()

        // Both zero, which is what the defaults give, means the current month; any other pair is
        // used as given and must be non-null.
        if (year == 0 && month == 0) {  //默认选中今天
            picker.setDate(
                AppKits.Date.getYear(System.currentTimeMillis()),
                AppKits.Date.getMonth(System.currentTimeMillis())
            )
        } else {   //选中某天
            picker.setDate(year!!, month!!)
        }
        (rootView.findViewById(R.id.tv_current_year) as TextView).setText("${if (year == 0 && month == 0) AppKits.Date.getYear(System.currentTimeMillis()) else year}-")
        (rootView.findViewById(R.id.tv_current_month) as TextView).setText((if (year == 0 && month == 0) AppKits.Date.getMonth(System.currentTimeMillis()) else month).toString())

        picker.setFestivalDisplay(false)
        picker.setTodayDisplay(true)
        picker.setHolidayDisplay(false)
        picker.setDeferredDisplay(false)
        picker.setCanScrolYear(false)
        picker.setMultiSelectAreaIn(true)
        picker.setMode(DPMode.DURING)


        val areaStDay: String
        val areaEndDay: String
        // A missing bound on either side drops both, and the full default span is used instead.
        if (areaStart.isNullOrEmpty() || areaEnd.isNullOrEmpty()) {
            areaStDay = "1970-01-01"
            areaEndDay = "9999-12-30"
        } else {
            areaStDay = areaStart!!
            areaEndDay = areaEnd!!
        }

        // Removing the dashes turns a zero-padded year-month-day string into an integer whose
        // numeric order matches calendar order, so the range checks below are plain integer
        // comparisons; a value not in that form throws NumberFormatException here.
        val areaStDayN = areaStDay.replace("-", "").toInt()
        val areaEndDayN = areaEndDay.replace("-", "").toInt()


        picker.setOnDatePickedListener(object : DatePicker.OnDatePickedListener {
            override fun onDatePicked(date: String) {
                val dayN = date.replace("-", "").toInt()
                // Taps on days outside the allowed span are ignored entirely: no state change, no
                // redraw and no label update.
                if (dayN in areaStDayN..areaEndDayN) {
                    // The first tap sets only the start day; END_DAY stays empty until a later day
                    // is tapped.
                    if (DPCManager.START_DAY.isNullOrEmpty()) {
                        DPCManager.START_DAY = date
                        DPCManager.START_DAY_N = DPCManager.START_DAY.replace("-", "").toInt()
                    } else if (DPCManager.START_DAY == date) {   //   "2019-07-08" == "2019-07-08"
                        DPCManager.START_DAY = ""
                        DPCManager.END_DAY = ""
                        DPCManager.START_DAY_N = 0
                        DPCManager.END_DAY_N = 0
                    } else {
                        // A tap before the start moves the start back and leaves any end day as it
                        // is.
                        if (dayN < DPCManager.START_DAY_N) {  //点了开始日期的前面一天
                            DPCManager.START_DAY = date
                            DPCManager.START_DAY_N = DPCManager.START_DAY.replace("-", "").toInt()
                        } else {
                            if (DPCManager.END_DAY.isNullOrEmpty()) {
                                DPCManager.END_DAY = date
                                DPCManager.END_DAY_N = DPCManager.END_DAY.replace("-", "").toInt()
                            } else {
                                // Tapping the current end clears only the end; tapping another
                                // later day moves the end there.
                                if (DPCManager.END_DAY == date) {
                                    DPCManager.END_DAY = ""
                                    DPCManager.END_DAY_N = 0
                                } else {
                                    DPCManager.END_DAY = date
                                    DPCManager.END_DAY_N = DPCManager.END_DAY.replace("-", "").toInt()
                                }
                            }

                        }
                    }

                    // Redraws the cells so drawDecorBG repaints them from the updated DPCManager
                    // fields.
                    picker.notifiUI()

                    // A start with no end reads as one day; with both set, the count shown is the
                    // value from StringUtil.getDaysByTime2 plus one; with nothing selected only
                    // the bare label remains.
                    btn!!.text =
                            "确定" + if (!DPCManager.START_DAY.isNullOrEmpty() && DPCManager.END_DAY.isNullOrEmpty())
                                "(共1天)"
                            else if (DPCManager.START_DAY.isNullOrEmpty() && !DPCManager.END_DAY.isNullOrEmpty())
                                "(共1天)"
                            else if (
                                !DPCManager.START_DAY.isNullOrEmpty() && !DPCManager.END_DAY.isNullOrEmpty()
                            ) "(共${StringUtil.getDaysByTime2(DPCManager.START_DAY, DPCManager.END_DAY) + 1}天)" else ""

                }
            }
        })


        picker.setOnDateChangeListener(object : MonthView.OnDateChangeListener {
            override fun onMonthChange(month: Int) {
                (rootView.findViewById(R.id.tv_current_month) as TextView).setText(month.toString())
            }

            // Negative years have their minus sign replaced by the language manager's titleBC()
            // text before being shown.
            override fun onYearChange(year: Int) {
                val yearStr = if (year.toString().startsWith("-"))
                    year.toString().replace("-", DPLManager.getInstance().titleBC())
                else year.toString()
                (rootView.findViewById(R.id.tv_current_year) as TextView).setText("$yearStr-")
            }
        })

        picker.setDPDecor(object : DPDecor() {


            // Paints a green square for one fixed day and a red circle, filling the cell's width,
            // for every other day this corner is asked to draw.
            override fun drawDecorTL(canvas: Canvas, rect: Rect, paint: Paint, data: String) {
                super.drawDecorTL(canvas, rect, paint, data)
                when (data) {
                    "2019-07-05" -> {
                        paint.color = Color.GREEN
                        canvas.drawRect(rect, paint)
                    }
                    else -> {
                        paint.color = Color.RED
                        canvas.drawCircle(
                            rect.centerX().toFloat(),
                            rect.centerY().toFloat(),
                            (rect.width() / 2).toFloat(),
                            paint
                        )
                    }
                }
            }

            // Painting priority: the start cap, then the end cap, then the out-of-range gray, then
            // the in-range tint, then plain white.
            override fun drawDecorBG(canvas: Canvas, rect: Rect, paint: Paint, data: String) {
                super.drawDecorBG(canvas, rect, paint, data)

                val dateN = data.replace("-", "").toInt()
                // The start gets its rounded cap only when an end also exists; a lone start falls
                // through to the tint branch below.
                if (data == DPCManager.START_DAY && !DPCManager.END_DAY.isNullOrEmpty()) {
                    paint.color =
                            context!!.getColorByRes(R.color.color_FFFC971E)
                    drawStartBg(canvas, rect, paint)
                } else if (
                    data == DPCManager.END_DAY && !DPCManager.START_DAY.isNullOrEmpty()
                ) {
                    paint.color = context!!.getColorByRes(R.color.color_FFFC971E)
                    drawEndBg(canvas, rect, paint)
                } else {
                    // Days outside the allowed span are painted black_fa and return early, so no
                    // selection tint applies to them.
                    if (dateN !in areaStDayN..areaEndDayN) {
                        paint.color =
                                context!!.getColorByRes(R.color.black_fa)
                        canvas.drawRect(rect, paint)
                        return
                    }
                    // With only a start set, END_DAY_N is 0, so the range START_DAY_N..0 is empty
                    // and the equality test alone tints the start cell; with both set, every day
                    // from start to end inclusive is tinted.
                    if ((dateN in DPCManager.START_DAY_N..DPCManager.END_DAY_N)
                        || (dateN == DPCManager.START_DAY_N) || (dateN == DPCManager.END_DAY_N)
                    ) {
                        paint.color = context!!.getColorByRes(R.color.color_yellow_FCE6CE)
                    } else {
                        paint.color = context!!.getColorByRes(R.color.white)
                    }
                    canvas.drawRect(rect, paint)
                }

            }

            // Three fixed days get a blue circle and every other day a yellow square in this
            // corner.
            override fun drawDecorTR(canvas: Canvas, rect: Rect, paint: Paint, data: String) {
                super.drawDecorTR(canvas, rect, paint, data)
                when (data) {
                    "2015-10-10" -> {
                        paint.color = Color.BLUE
                        canvas.drawCircle(
                            rect.centerX().toFloat(),
                            rect.centerY().toFloat(),
                            (rect.width() / 2).toFloat(),
                            paint
                        )
                    }
                    "2015-10-11" -> {
                        paint.color = Color.BLUE
                        canvas.drawCircle(
                            rect.centerX().toFloat(),
                            rect.centerY().toFloat(),
                            (rect.width() / 2).toFloat(),
                            paint
                        )
                    }
                    "2015-10-12" -> {
                        paint.color = Color.BLUE
                        canvas.drawCircle(
                            rect.centerX().toFloat(),
                            rect.centerY().toFloat(),
                            (rect.width() / 2).toFloat(),
                            paint
                        )
                    }
                    else -> {
                        paint.color = Color.YELLOW     //其余标记为黄色
                        canvas.drawRect(rect, paint)
                    }
                }
            }
        })
    }

    /**
     * A null anchor means nothing is shown; otherwise the popup is placed at the window's top-left
     * with no gravity offset.
     */
    fun show( ll_content: View?) {
        if (ll_content == null) return
        showAtLocation(ll_content, Gravity.NO_GRAVITY, 0, 0)
    }


    /**
     * Corner radius for the start and end caps, 5dp in pixels; only the draw helpers read it, and
     * they run during drawing after construction is complete.
     */
    val r = context.dip(5)
    /**
     * Builds a cell with its left corners rounded out of four pieces: a full-height rect starting
     * r in from the left, a full-width rect inset r from top and bottom, and two quarter-circle
     * wedges on the left corners. For example, with r = 10px on a 100px cell, the first rect spans
     * x 10..100 and the wedges fill the 20px squares at the left corners.
     */
    private fun drawStartBg(canvas: Canvas, rect: Rect, paint: Paint) {
// 中间矩形
        canvas.drawRect(
            Rect(
                rect.left + r,
                rect.top,
                rect.right,
                rect.bottom
            ), paint
        )

// 上下矩形
        canvas.drawRect(
            Rect(
                rect.left,
                rect.top + r,
                rect.right,
                rect.bottom - r
            ),
            paint
        )

// 左侧两个角上的圆弧
        canvas.drawArc(
            RectF(
                rect.left.toFloat(),
                rect.top.toFloat(),
                rect.left.toFloat() + r * 2,
                rect.top.toFloat() + r * 2
            ),
            180f,
            90f,
            true,
            paint
        )
        // Sweeps from 90° to 180°, which is the bottom-left quarter in Android's
        // clockwise-from-east angles; the arc above it covers 180° to 270°, the top-left.
        canvas.drawArc(
            RectF(
                rect.left.toFloat(),
                rect.bottom - r * 2.toFloat(),
                rect.left.toFloat() + r * 2,
                rect.bottom.toFloat()
            ),
            90f,
            90f,
            true,
            paint
        )

    }


    /**
     * Mirror of drawStartBg for the right side: the full-height rect stops r short of the right
     * edge, and a strip inset r from top and bottom fills the gap between the two right-hand
     * wedges.
     */
    private fun drawEndBg(canvas: Canvas, rect: Rect, paint: Paint) {


// 中间矩形
        canvas.drawRect(
            Rect(
                rect.left,
                rect.top,
                rect.right - r,
                rect.bottom
            ), paint
        )


// 上下矩形
        canvas.drawRect(
            Rect(
                rect.right - r,
                rect.top + r,
                rect.right,
                rect.bottom - r
            ),
            paint
        )


// 右侧两个角上的圆弧
        canvas.drawArc(
            RectF(
                rect.right.toFloat() - r * 2,
                rect.top.toFloat(),
                rect.right.toFloat(),
                rect.top.toFloat() + r * 2

            ),
            270f,
            90f,
            true,
            paint
        )

        // Sweeps 0° to 90°, the bottom-right quarter; the arc above covers 270° to 360°, the
        // top-right.
        canvas.drawArc(
            RectF(
                rect.right.toFloat() - r * 2,
                rect.bottom.toFloat() - r * 2,
                rect.right.toFloat(),
                rect.bottom.toFloat()
            ),
            0f,
            90f,
            true,
            paint
        )
    }

}
