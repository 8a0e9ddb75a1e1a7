/* Stand-in for MVPArms (not served): an Application that holds the AppComponent. */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
