/* Stand-in for MVPArms (not served): what an MVP activity supplies; the app's base activity drives it. */
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    /** Builds the screen's Dagger component from the AppComponent and injects the activity. */
    void setupActivityComponent(AppComponent appComponent);

    boolean useEventBus();

    /** Returns the layout to show, or 0 when the activity sets its content itself. */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    boolean useFragment();
}
