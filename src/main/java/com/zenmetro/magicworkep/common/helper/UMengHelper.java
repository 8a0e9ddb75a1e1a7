/*
 * Sets UMeng's social-sharing options, creates the UMShareAPI instance, and registers the WeChat
 * app id and secret from string resources plus the QQ keys, which LoginHelper's sign-in calls use.
 */
package com.zenmetro.magicworkep.common.helper;

import android.app.Application;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.common.QueuedWork;

public class UMengHelper {

    public static void init(Application application) {
        Config.DEBUG = true; // 是否输出debug日志
        QueuedWork.isUseThreadPool = false; // 是否使用ThreadPool
        UMShareAPI.get(application);

        PlatformConfig.setWeixin(ArmsUtils.getString(application, R.string.weixin_id),
                ArmsUtils.getString(application, R.string.weixin_secret));
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

}
