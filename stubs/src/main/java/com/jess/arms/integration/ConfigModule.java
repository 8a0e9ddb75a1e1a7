/* Stand-in for MVPArms (not served): what an app's configuration class (named in the manifest's meta-data
 * with the value "ConfigModule") supplies to the framework. */
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
