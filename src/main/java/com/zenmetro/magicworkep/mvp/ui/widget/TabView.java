/*
 * Compound tab view that inflates layout_tab_view into itself and exposes a title text and a
 * status marker. Every constructor calls init, so both child views are bound before setTitle or
 * setSelect can be called.
 */
package com.zenmetro.magicworkep.mvp.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.zenmetro.magicworkep.R;

public class TabView extends RelativeLayout {
    private TextView title;
    private TextView status;

    public TabView(Context context) {
        super(context);
        init();
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This four-argument constructor calls a RelativeLayout constructor that exists only from API
     * 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating with this as root attaches the layout's views directly under the tab, so
     * findViewById can find them right away.
     */
    void init() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_tab_view, this);
        title = findViewById(R.id.tv_tab_title);
        status = findViewById(R.id.tv_tab_status);
    }

    public void setTitle(String str) {
        title.setText(str);
    }

    /**
     * GONE both hides the status view and removes it from layout, so the title can use its space
     * when the tab is not selected.
     */
    public void setSelect(boolean select) {
        if (select) {
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }
}
