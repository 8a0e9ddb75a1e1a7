/*
 * Starts JPush push messaging for the application, with SDK debug logging turned off before init
 * runs.
 */
package com.zenmetro.magicworkep.common.helper;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送初始化辅助类
 */

public class JpushHelper {

    public static void init(Application application) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(application);
    }

}
