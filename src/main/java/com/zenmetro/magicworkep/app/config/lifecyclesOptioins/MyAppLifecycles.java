/*
 * Installs MultiDex when the base context is attached and keeps the Application received in
 * onCreate in a static field for getContext.
 */
package com.zenmetro.magicworkep.app.config.lifecyclesOptioins;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * ================================================
 * 展示 {@link AppLifecycles} 的用法
 */

public class MyAppLifecycles implements AppLifecycles {
    private static Application application;

    @Override
    public void attachBaseContext(Context base) {
        // Must precede any use of classes stored in secondary dex files.
        MultiDex.install(base);  //这里比 onCreate 先执行,常用于 MultiDex 初始化,插件化框架的初始化
    }

    /**
     * 获取 onCreate 时保存的 Application
     */
    public static Application getContext(){
        // Returns null if called before onCreate has run.
        return application;
    }

    @Override
    public void onCreate(Application application) {
        MyAppLifecycles.application = application;
    }

    @Override
    public void onTerminate(Application application) {
    }
}
