/*
 * Sets up ARouter page navigation once at startup, and turns on its debug mode, logging and stack
 * traces only when the app's manifest flags mark it debuggable.
 */
package com.zenmetro.magicworkep.common.helper;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterHelper {

    public static void init(Application application) {
        // 这些配置必须写在init之前，否则在init过程中将无效
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ARouter.openDebug();  // 开启调试模式(线上版本需要关闭)
            ARouter.openLog();     // 打印日志
            ARouter.printStackTrace(); // 打印日志的时候打印线程堆栈
        }
        // Has to run before any ARouter.getInstance().build(...) call, such as the route jumps in
        // LoginHelper.
        ARouter.init(application);            // 尽可能早，推荐在Application中初始化
    }
}
