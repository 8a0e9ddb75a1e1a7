/*
 * Plants Timber's debug tree so that Timber log calls, such as those in LocationHelper, print to
 * logcat.
 */
package com.zenmetro.magicworkep.common.helper;

import android.app.Application;

import timber.log.Timber;

/**
 * 日志打印工具初始化辅助类
 */

public class TimerHelper {

    public static void init(Application application) {
        Timber.plant(new Timber.DebugTree());
    }
}
