/*
 * Keeps a year, a month and the DPInfo grid that DPCManager returns for them, and redraws from
 * these on every onDraw. setDate is the one place the grid is refreshed. moveMonths wraps setDate
 * to roll the month over year ends and then notifies the change listener; the public scroll
 * methods and the swipes in onTouchEvent both go through it. Each cell is drawn by drawDay, for
 * backgrounds and corner marks, and then by drawDateText, so the texts lie over the marks. Taps
 * are turned into a grid row and column.
 */
package com.zenmetro.magicworkep.mvp.ui.widget.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.calendars.DPCManager;
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.bizs.decors.DPDecor;
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.cons.DPMode;
import com.zenmetro.magicworkep.mvp.ui.widget.datepicker.entities.DPInfo;

import java.util.Calendar;
import java.util.Locale;

/**
 * One month as a 6 x 7 grid of days from Sunday. A horizontal swipe goes to the next or previous
 * month, a vertical one to the next or previous year when year scrolling is on; the change is
 * reported through OnDateChangeListener. In DURING mode a tapped day is reported as "yyyy-MM-dd"
 * through OnDatePickedListener, and the range kept in DPCManager is highlighted unless a DPDecor
 * paints the cells.
 */
public class MonthView extends View {

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    public interface OnDateChangeListener {
        void onMonthChange(int month);

        void onYearChange(int year);
    }

    /**
     * ARGB colours: ACCENT fills the range ends and rings today, RANGE fills the days between the
     * ends, and REST draws the rest mark.
     */
    private static final int ACCENT = 0xFFFC971E;
    private static final int RANGE = 0xFFFCE6CE;
    private static final int TEXT = 0xFF333333;
    private static final int TEXT_MINOR = 0xFF999999;
    private static final int REST = 0xFF4CC8C6;

    /**
     * Shared by all drawing here and handed to the DPDecor, so its style, colour and text size
     * carry over from one step to the next.
     */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mYear;
    protected int mMonth;
    /** Text size of the day numbers, and the offsets below a cell's centre of the first and second text lines. */
    protected float mSizeTextGregorian;
    protected float mOffsetYGregorian;
    protected float mOffsetYFestival;

    /**
     * Six rows of seven, indexed [row][col]; onDraw and tap index it directly, so obtainDPInfo
     * must return that shape with no null cells.
     */
    private DPInfo[][] grid;
    private DPDecor decor;
    private DPMode mode = DPMode.NONE;
    private boolean festivalDisplay = true;
    private boolean todayDisplay = true;
    private boolean holidayDisplay;
    private boolean deferredDisplay;
    private boolean canScrollYear;
    private boolean multiSelectAreaIn;
    private OnDatePickedListener onDatePickedListener;
    private OnDateChangeListener onDateChangeListener;

    private final Rect cell = new Rect();
    private final Rect corner = new Rect();
    /**
     * Where the current touch went down; ACTION_UP measures the swipe from here.
     */
    private float downX, downY;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives the 1..12 month that setDate expects.
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /** Shows the month (1..12) of the year, without reporting a change. */
    public void setDate(int year, int month) {
        mYear = year;
        mMonth = month;
        grid = DPCManager.getInstance().obtainDPInfo(year, month);
        invalidate();
    }

    public void scrollToNextMonth() {
        moveMonths(1);
    }

    public void scrollToLastMonth() {
        moveMonths(-1);
    }

    private void moveMonths(int delta) {
        // Month 12 of year Y with delta 1 gives 13, which the first loop turns into month 1 of
        // Y+1. Month 3 with delta -12 gives -9, which the second loop turns into month 3 of Y-1.
        int year = mYear, month = mMonth + delta;
        while (month > 12) {
            month -= 12;
            year++;
        }
        while (month < 1) {
            month += 12;
            year--;
        }
        // Compared before setDate overwrites mYear. onYearChange fires only when the year moved
        // and comes before onMonthChange, so a 12-month move fires both with the same month
        // number.
        boolean yearChanged = year != mYear;
        setDate(year, month);
        if (onDateChangeListener != null) {
            if (yearChanged) onDateChangeListener.onYearChange(year);
            onDateChangeListener.onMonthChange(month);
        }
    }

    public void setDPDecor(DPDecor decor) {
        this.decor = decor;
        invalidate();
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setFestivalDisplay(boolean display) {
        festivalDisplay = display;
        invalidate();
    }

    public void setTodayDisplay(boolean display) {
        todayDisplay = display;
        invalidate();
    }

    public void setHolidayDisplay(boolean display) {
        holidayDisplay = display;
        invalidate();
    }

    /** Marks the weekend rest days. */
    public void setDeferredDisplay(boolean display) {
        deferredDisplay = display;
        invalidate();
    }

    public void setCanScrolYear(boolean canScrollYear) {
        this.canScrollYear = canScrollYear;
    }

    /** Whether the days between the two ends of the range are highlighted too. */
    public void setMultiSelectAreaIn(boolean in) {
        multiSelectAreaIn = in;
        invalidate();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        onDateChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers 48 dp per column; at density 3 that asks for 1008 px of width.
        int width = resolveSize((int) (7 * 48 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        // Asks for six rows of square cells: 1008 px of width gives 144 px cells and a height of
        // 864 px, unless the parent's spec limits it.
        setMeasuredDimension(width, resolveSize(width / 7 * 6, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f, cellH = getHeight() / 6f;
        // Day text fits a third of the cell width and 40% of its height. A 144 by 144 cell gives a
        // size of 48, a day offset of 16.8 and a festival offset of 43.2.
        mSizeTextGregorian = Math.min(cellW / 3f, cellH / 2.5f);
        mOffsetYGregorian = mSizeTextGregorian * 0.35f;
        mOffsetYFestival = cellH * 0.3f;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                DPInfo info = grid[row][col];
                // Integer edges from float steps: one cell's right edge is the next one's left, so
                // rounding leaves no gaps.
                cell.set((int) (col * cellW), (int) (row * cellH), (int) ((col + 1) * cellW), (int) ((row + 1) * cellH));
                // Cells with an empty strG get no background, ring or marks, and drawDateText
                // skips them as well.
                if (!TextUtils.isEmpty(info.strG)) drawDay(canvas, info, dateOf(info));
                // drawDay and the decor may leave the paint in another style or alignment, so both
                // are reset for the text.
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTextAlign(Paint.Align.CENTER);
                drawDateText(canvas, mPaint, cell, info);
            }
        }
    }

    private void drawDay(Canvas canvas, DPInfo info, String date) {
        mPaint.setStyle(Paint.Style.FILL);
        // A DPDecor, when set, paints the background in any mode, and the built-in range highlight
        // is then skipped.
        if (decor != null) {
            decor.drawDecorBG(canvas, cell, mPaint, date);
        } else if (mode == DPMode.DURING) {
            // Dates are padded to yyyy-MM-dd, so with the dashes removed the larger number is
            // always the later day; the comparisons with START_DAY_N and END_DAY_N therefore
            // follow date order.
            int n = Integer.parseInt(date.replace("-", ""));
            if (date.equals(DPCManager.START_DAY) || date.equals(DPCManager.END_DAY)) {
                mPaint.setColor(ACCENT);
                canvas.drawRect(cell, mPaint);
            } else if (multiSelectAreaIn && DPCManager.START_DAY_N > 0 && n > DPCManager.START_DAY_N && n < DPCManager.END_DAY_N) {
                mPaint.setColor(RANGE);
                canvas.drawRect(cell, mPaint);
            }
        }
        if (todayDisplay && info.isToday) {
            mPaint.setStyle(Paint.Style.STROKE);
            // Stroke of 1 dp; the ring's radius is 40% of the smaller cell side, so the ring stays
            // inside the cell.
            mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            mPaint.setColor(ACCENT);
            canvas.drawCircle(cell.exactCenterX(), cell.exactCenterY(), Math.min(cell.width(), cell.height()) * 0.4f, mPaint);
            // Back to fill, so the corner marks below are solid.
            mPaint.setStyle(Paint.Style.FILL);
        }
        // Each corner box is a third of the cell each way: top left for holidays, top right for
        // weekend days that are not holidays, so the two marks never fall on one cell.
        int w = cell.width() / 3, h = cell.height() / 3;
        if (holidayDisplay && info.isHoliday) {
            corner.set(cell.left, cell.top, cell.left + w, cell.top + h);
            if (decor != null) decor.drawDecorTL(canvas, corner, mPaint, date);
            else drawRestMark(canvas);
        }
        if (deferredDisplay && info.isWeekend && !info.isHoliday) {
            corner.set(cell.right - w, cell.top, cell.right, cell.top + h);
            if (decor != null) decor.drawDecorTR(canvas, corner, mPaint, date);
            else drawRestMark(canvas);
        }
    }

    private void drawRestMark(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(REST);
        // Mark text is 80% of the corner's height, with its baseline 15% above the corner's
        // bottom.
        mPaint.setTextSize(corner.height() * 0.8f);
        canvas.drawText("休", corner.exactCenterX(), corner.bottom - corner.height() * 0.15f, mPaint);
    }

    /** Draws a cell's texts: the day number and, with festival display on, the festival under it. */
    protected void drawDateText(Canvas canvas, Paint paint, Rect rect, DPInfo info) {
        if (TextUtils.isEmpty(info.strG)) return;
        String date = dateOf(info);
        // Range ends get white text over the ACCENT fill that drawDay gave them; when a decor is
        // set that fill is not drawn, so the normal colours are used.
        boolean end = mode == DPMode.DURING && decor == null
                && (date.equals(DPCManager.START_DAY) || date.equals(DPCManager.END_DAY));
        boolean festival = festivalDisplay && !TextUtils.isEmpty(info.strF);
        paint.setTextSize(mSizeTextGregorian);
        // Colour by priority: range end, then today (when shown), then weekend, then normal.
        paint.setColor(end ? 0xFFFFFFFF : todayDisplay && info.isToday ? ACCENT : info.isWeekend ? TEXT_MINOR : TEXT);
        // With a festival line under it, the day number moves up by 12% of the cell height to make
        // room.
        float y = rect.exactCenterY() + mOffsetYGregorian - (festival ? rect.height() * 0.12f : 0);
        canvas.drawText(info.strG, rect.exactCenterX(), y, paint);
        if (festival) {
            // Festival text is half the day size, so a 48 size day gets a 24 size festival.
            paint.setTextSize(mSizeTextGregorian / 2);
            paint.setColor(end ? 0xFFFFFFFF : TEXT_MINOR);
            canvas.drawText(info.strF, rect.exactCenterX(), rect.exactCenterY() + mOffsetYFestival, paint);
        }
    }

    private String dateOf(DPInfo info) {
        // strG is taken as the day and padded to two digits; the format pads the month, so month 3
        // and day 5 end in -03-05.
        return String.format(Locale.US, "%04d-%02d-%s", mYear, mMonth,
                info.strG.length() == 1 ? "0" + info.strG : info.strG);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on ACTION_DOWN is what makes the matching ACTION_UP reach this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX, dy = event.getY() - downY;
                // One threshold of 48 dp: at density 2 a swipe must cover 96 px, and a tap must
                // stay within 24 px each way.
                float swipe = 48 * getResources().getDisplayMetrics().density;
                // Horizontal wins when it is the larger movement; a swipe to the left (dx < 0)
                // goes forward a month.
                if (Math.abs(dx) >= swipe && Math.abs(dx) > Math.abs(dy)) {
                    moveMonths(dx < 0 ? 1 : -1);
                } else if (canScrollYear && Math.abs(dy) >= swipe && Math.abs(dy) > Math.abs(dx)) {
                    // A swipe up goes forward a year through a 12-month move; when year scrolling
                    // is off, a vertical swipe does nothing.
                    moveMonths(dy < 0 ? 12 : -12);
                } else if (Math.abs(dx) < swipe / 4 && Math.abs(dy) < swipe / 4) {
                    tap(event.getX(), event.getY());
                }
                // ACTION_UP is consumed whatever it led to.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void tap(float x, float y) {
        // Taps count only in DURING mode; a zero size would give cells of zero width.
        if (mode != DPMode.DURING || getWidth() == 0 || getHeight() == 0) return;
        // Min clamps a touch on the right or bottom edge into the last column or row. A point a
        // full cell or more to the left of or above the view gives a negative index, which the
        // next check rejects; since the cast truncates toward zero, smaller offsets land in the
        // first cell.
        int col = Math.min(6, (int) (x / (getWidth() / 7f)));
        int row = Math.min(5, (int) (y / (getHeight() / 6f)));
        if (col < 0 || row < 0) return;
        DPInfo info = grid[row][col];
        // Padding cells without a day number cannot be picked.
        if (TextUtils.isEmpty(info.strG)) return;
        if (onDatePickedListener != null) onDatePickedListener.onDatePicked(dateOf(info));
    }
}
