/*
 * Shows a one-month calendar, built on a date picker, where days listed in overTimes and restTimes
 * get their own cell text and outlined backgrounds, and the rest show the plain day number plus
 * festival text. The init block inflates the layout and configures the picker. It also registers
 * callbacks that the picker calls for each cell, and those callbacks build a zero-padded
 * year-month-day key and look it up in the two lists. overTimes, restTimes and r are shared
 * between these callbacks and drawStartBg, and the lists are read on every draw. Month and year
 * changes are stored in year, month and date, then passed out through dateChange as an unpadded
 * "year-month" string.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.calendars.DPCManager
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.decors.DPDecor
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.languages.DPLManager
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.cons.DPMode
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.entities.DPInfo
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.utils.MeasureUtil
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.views.CommonMonthView

import kotlinx.android.synthetic.main.view_work_month_record.view.*

import org.jetbrains.anko.dip

class WorkMothRecordView(context: Context, var year: Int? = 0, var month: Int? = 0) : LinearLayout(context) {

    /**
     * Receives the "year-month" string, with no zero padding, after each month or year change made
     * through the picker.
     */
    var dateChange: ((String) -> Unit)? = null
    var getData: (() -> Unit)? = null

    /**
     * Corner radius in pixels for drawStartBg. It is 5dp, set at the end of init.
     */
    val r: Int
    var overTimes = ArrayList<String>()
    var restTimes = ArrayList<String>()
    var date: String? = null


    init {
        // Must run first, because picker is the synthetic view from this layout and only exists
        // after inflation.
        View.inflate(context, R.layout.view_work_month_record, this)

        overTimes.add("2019-12-06")
        overTimes.add("2019-12-07")
        overTimes.add("2019-12-08")
        overTimes.add("2019-12-09")
        overTimes.add("2019-12-10")

        restTimes.add("2019-12-15")
        restTimes.add("2019-12-17")
        restTimes.add("2019-12-18")

        DPCManager.clearSelect();

        // Only replaced when both values are 0. A caller passing one non-zero value keeps the
        // other as given.
        if (year == 0 && month == 0) {
            year = AppKits.Date.getYear(System.currentTimeMillis())
            month = AppKits.Date.getMonth(System.currentTimeMillis())
        }

        picker.setDate(year!!, month!!)
        date = "$year-$month"
        picker.setFestivalDisplay(false) //设置是否显示节日
        picker.setTodayDisplay(true) //设置是否显示今日
        picker.setHolidayDisplay(false) //设置是否显示节假日
        picker.setDeferredDisplay(false) //设置是否显示补休
        picker.setCanScrolYear(false);//设置是否支持滑动年
        picker.setMultiSelectAreaIn(true);
        picker.setMode(DPMode.DURING); //设置选择模式

        picker.setOnDatePickedListener { }

        picker.setOnDateTxtDrawListener(object : CommonMonthView.OnDateTxtDrawListener {
            override fun onDateTxtDraw(canvas: Canvas?, mPaint: Paint?, mRect: Rect?, info: DPInfo?, mSizeTextGregorian: Float, mYear: Int, mMonth: Int, mOffsetYGregorian: Float, mOffsetYFestival: Float) {
                mPaint!!.textSize = mSizeTextGregorian
                // Zero-pads month and day so the key matches list entries. For example, month 3
                // and day 5 become "03" and "05". An empty cell has no day text and gets "00",
                // which matches no entry.
                val strMonth = if (mMonth < 10) "0$mMonth" else "$mMonth";
                val f = Integer.valueOf(if (TextUtils.isEmpty(info!!.strG)) "0" else info.strG)
                val strDay = if (f < 10) "0$f" else "$f";
                val date = "$mYear-$strMonth-$strDay"
                // Baseline that centers one line of text vertically in the cell, raised by 10dp to
                // leave room for the smaller lines drawn below it.
                val y = mRect!!.centerY() + Math.abs(mPaint.ascent()) - (mPaint.descent() - mPaint.ascent()) / 2 - MeasureUtil.dp2px(context, 10F);

                // mPaint is shared across cells, so each branch sets its own color and text size
                // before drawing.
                when {
                    overTimes.contains(date) -> {
                        mPaint.color = context.getColorByRes(R.color.color_FFFC971E)
                        canvas!!.drawText(info.strG, mRect.centerX().toFloat(), y, mPaint)
                        // The two labels under the day use half the day's text size and sit 10dp
                        // and 18dp below its baseline.
                        mPaint.textSize = mSizeTextGregorian * 0.5F;
                        canvas!!.drawText("0.7个工", mRect.centerX().toFloat(), y + MeasureUtil.dp2px(context, 10F), mPaint)
                        mPaint.color = context.getColorByRes(R.color.black_33)
                        canvas!!.drawText("0.5个工", mRect.centerX().toFloat(), y + MeasureUtil.dp2px(context, 18F), mPaint)
                    }
                    restTimes.contains(date) -> {
                        mPaint.color = context.getColorByRes(R.color.color_4CC8C6)
                        canvas!!.drawText(info.strG, mRect.centerX().toFloat(), y, mPaint)
                        mPaint.textSize = mSizeTextGregorian * 1F;
                        canvas!!.drawText("休", mRect.centerX().toFloat(), y + MeasureUtil.dp2px(context, 17F), mPaint)
                    }
                    else -> {
                        mPaint.color = context.getColorByRes(R.color.black_33)
                        mPaint.textSize = mSizeTextGregorian;
                        canvas!!.drawText(info.strG, mRect!!.centerX().toFloat(), y, mPaint)
                        // Only unmarked days get festival text. drawF shrinks the paint and
                        // changes its color itself.
                        drawF(canvas, mPaint, mRect, info, mSizeTextGregorian, mOffsetYGregorian, mOffsetYFestival)
                    }
                }
            }
        })

        picker.setOnDateChangeListener(object : CommonMonthView.OnDateChangeListener {
            override fun onMonthChange(monthG: Int) {
                month = monthG
                date = "$year-$month"
                dateChange?.invoke(date!!)
            }

            override fun onYearChange(yearG: Int) {
                var year_txt = yearG.toString();
                //处理公元前年份
                if (year_txt.startsWith("-")) {
                    year_txt = year_txt.replace("-", DPLManager.getInstance().titleBC())
                }
                // Only year and month are stored and sent through dateChange.
                year = yearG
                date = "$year-$month"
                dateChange?.invoke(date!!)
            }

        })

        picker.setDPDecor(object : DPDecor() {
            override fun drawDecorTL(canvas: Canvas, rect: Rect, paint: Paint, data: String) {
                super.drawDecorTL(canvas, rect, paint, data)
                when (data) {
                    "2019-07-05" -> {
                        paint.color = Color.GREEN;
                        canvas.drawRect(rect, paint)
                    }
                    else -> {
                        paint.color = Color.RED;
                        canvas.drawCircle(rect.centerX().toFloat(), rect.centerY().toFloat(), (rect.width() / 2).toFloat(), paint)
                    }
                }
            }

            // Marked days get an outlined, filled box from drawStartBg, and every other cell is
            // painted white. This covers whatever the base class drew.
            override fun drawDecorBG(canvas: Canvas, rect: Rect, paint: Paint, data: String) {
                super.drawDecorBG(canvas, rect, paint, data)
                when {
                    overTimes.contains(data) -> {
                        drawStartBg(canvas, rect, paint, context.getColorByRes(R.color.color_FFFC971E), context.getColorByRes(R.color.color_FFF4E6))
                    }
                    restTimes.contains(data) -> {
                        drawStartBg(canvas, rect, paint, context.getColorByRes(R.color.color_4CC8C6), context.getColorByRes(R.color.color_DFFDFC))
                    }
                    else -> {
                        paint.color = context.getColorByRes(R.color.white)
                        canvas.drawRect(rect, paint)
                    }
                }


            }

            override fun drawDecorTR(canvas: Canvas, rect: Rect, paint: Paint, data: String) {
                super.drawDecorTR(canvas, rect, paint, data)
                when (data) {
                    "2015-10-10" -> {
                        paint.color = Color.BLUE
                        canvas.drawCircle(rect.centerX().toFloat(), rect.centerY().toFloat(), (rect.width() / 2).toFloat(), paint)
                    }
                    "2015-10-11" -> {
                        paint.color = Color.BLUE
                        canvas.drawCircle(rect.centerX().toFloat(), rect.centerY().toFloat(), (rect.width() / 2).toFloat(), paint)
                    }
                    "2015-10-12" -> {
                        paint.color = Color.BLUE
                        canvas.drawCircle(rect.centerX().toFloat(), rect.centerY().toFloat(), (rect.width() / 2).toFloat(), paint)
                    }
                    else -> {
                        paint.color = Color.YELLOW
                        canvas.drawRect(rect, paint)
                    }
                }

            }
        })

        // Assigned last, but only read when drawStartBg runs during a later draw, after init has
        // finished.
        r = context.dip(5)
    }

    /**
     * 绘制节日文字
     */
    private fun drawF(canvas: Canvas?, mPaint: Paint?, rect: Rect, info: DPInfo?, mSizeTextGregorian: Float, mOffsetYFestival: Float, mOffsetYFestival2: Float) {
        val strF = info!!.strF
        mPaint!!.textSize = mSizeTextGregorian / 2
        mPaint.color = context.getColorByRes(R.color.black_99)

        if (strF.contains("&")) {
            val fest = strF.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val s = fest[0]
            val sw = mPaint.measureText(s)
            if (sw > rect.width()) {
                // Characters per line come from the width of the first character. For example, a
                // 100px cell and a 30px first character give 3, capped at the text length so
                // substring stays in range.
                val w = mPaint.measureText(s, 0, 1)
                val length = Math.min((rect.width() / w).toInt(), s.length)
                canvas!!.drawText(s.substring(0, length), rect.centerX().toFloat(),
                        rect.centerY() + mOffsetYFestival, mPaint)
                canvas.drawText(s.substring(length), rect.centerX().toFloat(),
                        rect.centerY() + mOffsetYFestival2, mPaint)
            } else {
                canvas!!.drawText(s, rect.centerX().toFloat(),
                        rect.centerY() + mOffsetYFestival, mPaint)
                val s2 = fest[1]
                if (mPaint.measureText(s2) < rect.width()) {
                    canvas.drawText(s2, rect.centerX().toFloat(),
                            rect.centerY() + mOffsetYFestival2, mPaint)
                }
            }
        } else {
            if (mPaint.measureText(strF) > rect.width()) {
                // Uses the widest character, so the first line never overflows even with mixed
                // glyph widths.
                var maxWidth = 0f
                for (c in strF.toCharArray()) {
                    val w = mPaint.measureText(c.toString())
                    if (w > maxWidth) {
                        maxWidth = w
                    }
                }
                val length = (rect.width() / maxWidth).toInt()
                canvas!!.drawText(strF.substring(0, length), rect.centerX().toFloat(),
                        rect.centerY() + mOffsetYFestival, mPaint)
                canvas.drawText(strF.substring(length), rect.centerX().toFloat(),
                        rect.centerY() + mOffsetYFestival2, mPaint)
            } else {
                canvas!!.drawText(strF, rect.centerX().toFloat(),
                        rect.centerY() + mOffsetYFestival, mPaint)
            }
        }
    }

    fun nextMonth() {
        // Scrolling is done by the picker, which then reports the new month through onMonthChange.
        picker.scrollToNextMonth()
    }

    fun lastMonth() {
        picker.scrollToLastMonth()
    }

    /**
     * Draws a box inset by 2dp with a 1dp outline rounded at radius r. It then fills the inside
     * with three rectangles and four quarter-circle wedges, using the picker's paint in the fill
     * color. The center rectangle spans the full height between the rounded corners, the side
     * strips fill between the corners vertically, and each wedge covers one corner.
     */
    private fun drawStartBg(canvas: Canvas, rectA: Rect, paint: Paint, storkerColor: Int, fillColor: Int) {
        val padding = context.dip(2)
        val rect = Rect(rectA.left + padding, rectA.top + padding, rectA.right - padding, rectA.bottom - padding);
        val tempPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        //画圆角外框
        tempPaint.color = storkerColor
        tempPaint.style = Paint.Style.STROKE
        tempPaint.strokeWidth = context.dip(1).toFloat()
        val stokerRectF = RectF(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
        canvas.drawRoundRect(stokerRectF, r.toFloat(), r.toFloat(), tempPaint)

        paint.color = fillColor
        // 水平填充Rect
        canvas.drawRect(Rect(rect.left + r, rect.top, rect.right - r, rect.bottom), paint)
        // 右侧填充Rect
        canvas.drawRect(Rect(rect.right - r, rect.top + r, rect.right, rect.bottom - r), paint)
        // 左侧填充Rect
        canvas.drawRect(Rect(rect.left, rect.top + r, rect.left + r, rect.bottom - r), paint)
        // 左上角
        canvas.drawArc(RectF(rect.left.toFloat(), rect.top.toFloat(), (rect.left + r * 2).toFloat(), (rect.top + r * 2).toFloat()), 180F, 90F, true, paint)
        // 左下角
        canvas.drawArc(RectF(rect.left.toFloat(), (rect.bottom - r * 2).toFloat(), (rect.left + r * 2).toFloat(), rect.bottom.toFloat()), 90F, 90F, true, paint)
        // 右上角
        canvas.drawArc(RectF((rect.right - r * 2).toFloat(), rect.top.toFloat(), rect.right.toFloat(), (rect.top + r * 2).toFloat()), 270F, 90F, true, paint)
        // 右下角
        canvas.drawArc(RectF((rect.right - r * 2).toFloat(), (rect.bottom - r * 2).toFloat(), rect.right.toFloat(), rect.bottom.toFloat()), 0F, 90F, true, paint)

    }

    fun goTime(selectTime: String) {
        // Expects at least "year-month" and uses only the first two parts. For example, "2020-3"
        // calls setDate(2020, 3).
        val strs = selectTime.split("-")
        picker.setDate(strs[0].toInt(), strs[1].toInt())
    }
}
