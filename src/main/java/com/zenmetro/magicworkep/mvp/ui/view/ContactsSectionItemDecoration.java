/*
 * Draws letter headers between contact sections in a RecyclerView. getItemOffsets reserves
 * headerHeight above each row that starts a section, and onDraw paints the band and letter into
 * that gap. Both use startsSection over the same list, so that list must follow the adapter's
 * order. Sizes are converted from dp and sp once, at construction.
 */
package com.zenmetro.magicworkep.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.common.data.entity.ContactsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter headers for the contacts list: a grey band with the section letter (ContactsBean's
 * section) above the first contact of each letter. Row positions are positions in the list given
 * to setData.
 */
public class ContactsSectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null input is replaced by an empty list, so data is never null; with no rows, no header is
     * drawn.
     */
    private List<ContactsBean> data;
    private final int headerHeight;
    private final int textLeft;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ContactsSectionItemDecoration(Context context, List<ContactsBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        float density = context.getResources().getDisplayMetrics().density;
        // 28dp in pixels: at density 3 this is 84 px.
        headerHeight = (int) (28 * density);
        textLeft = (int) (15 * density);
        bgPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(0xFF999999);
        // scaledDensity makes the letter follow the user's font size setting.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Only swaps the list; the headers change at the next layout and draw pass.
     */
    public void setData(List<ContactsBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    private boolean startsSection(int position) {
        // getChildAdapterPosition returns -1 for a view without an adapter position, and that view
        // gets no header.
        if (position < 0 || position >= data.size()) return false;
        // Sections A, A, B give headers at positions 0 and 2 only, since neighbours are compared
        // with equals.
        return position == 0 || !data.get(position).getSection().equals(data.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top offset is set, so the row moves down by the band's height.
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsSection(position)) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band ends at the row's top minus its top margin, so it fills the offset above
            // the margin.
            int bottom = child.getTop() - lp.topMargin;
            c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centres the text vertically, since ascent is negative. With bottom 200, height 84,
            // ascent -30 and descent 8: the centre is 158 and the baseline is 158 + 11 = 169.
            float baseline = bottom - headerHeight / 2f - (fm.ascent + fm.descent) / 2;
            c.drawText(data.get(position).getSection(), parent.getPaddingLeft() + textLeft, baseline, textPaint);
        }
    }
}
