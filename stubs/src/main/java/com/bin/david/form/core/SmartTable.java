/* Stand-in for SmartTable (not served): a View that draws a list of beans as a grid. The columns are the
   bean's @SmartColumn fields (read by reflection, ordered by id); each item is one row. The config can
   add the @SmartTable name, a row of column names, column letters and row numbers. */
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.utils.DensityUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws a fixed grid and handles no touches, unlike the library's SmartTable, which lets the user
 * scroll a table larger than the view.
 */
public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private List<T> data = Collections.emptyList();

    private String title;
    private List<String[]> rows = new ArrayList<>();
    private float[] columnWidths = new float[0];
    private float rowHeight;

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setData(List<T> data) {
        this.data = data == null ? Collections.<T>emptyList() : data;
        requestLayout();
        invalidate();
    }

    /** Reads the cells from the data and sizes the columns for them. */
    private void buildGrid() {
        int size = FontStyle.getDefaultTextSize();
        textPaint.setTextSize(size > 0 ? size : DensityUtils.sp2px(getContext(), 14));
        textPaint.setColor(FontStyle.getDefaultTextColor());
        linePaint.setColor(0xffdddddd);
        rows = new ArrayList<>();
        title = null;
        Object first = null;
        for (T item : data) {
            if (item != null) {
                first = item;
                break;
            }
        }
        List<Field> fields = new ArrayList<>();
        if (first != null) {
            com.bin.david.form.annotation.SmartTable table =
                    first.getClass().getAnnotation(com.bin.david.form.annotation.SmartTable.class);
            title = table == null ? null : table.name();
            for (Class<?> c = first.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(SmartColumn.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            Collections.sort(fields, (a, b) -> Integer.compare(
                    a.getAnnotation(SmartColumn.class).id(), b.getAnnotation(SmartColumn.class).id()));
        }
        int lead = config.showYSequence ? 1 : 0;
        int columns = fields.size() + lead;
        if (config.showXSequence && !fields.isEmpty()) {
            String[] row = new String[columns];
            if (lead == 1) row[0] = "";
            for (int i = 0; i < fields.size(); i++) row[i + lead] = columnLetters(i);
            rows.add(row);
        }
        if (config.showColumnTitle && !fields.isEmpty()) {
            String[] row = new String[columns];
            if (lead == 1) row[0] = "";
            for (int i = 0; i < fields.size(); i++) row[i + lead] = fields.get(i).getAnnotation(SmartColumn.class).name();
            rows.add(row);
        }
        int number = 0;
        for (T item : data) {
            if (item == null || fields.isEmpty()) continue;
            String[] row = new String[columns];
            if (lead == 1) row[0] = String.valueOf(++number);
            for (int i = 0; i < fields.size(); i++) {
                Object value;
                try {
                    value = fields.get(i).get(item);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    value = null;
                }
                row[i + lead] = value == null ? "" : String.valueOf(value);
            }
            rows.add(row);
        }
        float padding = textPaint.getTextSize() * 0.8f;
        columnWidths = new float[columns];
        for (String[] row : rows) {
            for (int i = 0; i < columns; i++) {
                columnWidths[i] = Math.max(columnWidths[i], textPaint.measureText(row[i]) + 2 * padding);
            }
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        rowHeight = metrics.descent - metrics.ascent + padding;
    }

    private static String columnLetters(int index) {
        StringBuilder letters = new StringBuilder();
        for (int i = index + 1; i > 0; i = (i - 1) / 26) letters.insert(0, (char) ('A' + (i - 1) % 26));
        return letters.toString();
    }

    private boolean drawsTitle() {
        return config.showTableTitle && title != null && !title.isEmpty();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildGrid();
        float width = 0;
        for (float w : columnWidths) width += w;
        if (drawsTitle()) width = Math.max(width, textPaint.measureText(title) + textPaint.getTextSize());
        float height = rowHeight * (rows.size() + (drawsTitle() ? 1 : 0));
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float room = getWidth() - getPaddingLeft() - getPaddingRight();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = rowHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (drawsTitle()) {
            canvas.drawText(title, left + room / 2, top + baseline, textPaint);
            top += rowHeight;
        }
        if (rows.isEmpty()) return;
        float total = 0;
        for (float w : columnWidths) total += w;
        // A table narrower than the view shares the spare width out among its columns.
        float extra = total < room ? (room - total) / columnWidths.length : 0;
        float right = left + total + extra * columnWidths.length;
        float bottom = top + rowHeight * rows.size();
        for (int r = 0; r < rows.size(); r++) {
            float x = left;
            float y = top + r * rowHeight;
            canvas.drawLine(left, y, right, y, linePaint);
            for (int c = 0; c < columnWidths.length; c++) {
                float w = columnWidths[c] + extra;
                canvas.drawText(rows.get(r)[c], x + w / 2, y + baseline, textPaint);
                if (r == 0) canvas.drawLine(x, top, x, bottom, linePaint);
                x += w;
            }
        }
        canvas.drawLine(left, bottom, right, bottom, linePaint);
        canvas.drawLine(right, top, right, bottom, linePaint);
    }
}
