/* Stand-in for AutoLayout's MVPArms widget (not served): a TabLayout as declared in the layouts (this build does not
 * scale views to a design size). */
package com.jess.arms.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class AutoTabLayout extends TabLayout {
    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
