/*
 * Sets Bugly's upgrade-check options, wraps the default HTTPS hostname verifier, then starts Bugly
 * with the debug or release app id, chosen by MagicWorkEpApp.isDebug.
 */
package com.zenmetro.magicworkep.common.helper;

import android.app.Application;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.MagicWorkEpApp;
import com.zenmetro.magicworkep.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class BuglyHelper {

    public static void init(Application application) {
        // 可以默认弹出对话框方式让用户在有新版时提醒。
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        // Times are in milliseconds: 60 * 1000 gives one minute between upgrade checks, and 1 *
        // 1000 gives a one-second delay before the first check.
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.initDelay = 1 * 1000;
        Beta.enableNotification = true;
        Beta.autoDownloadOnWifi = false;
        /***** 设置https *****/
        final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return defaultVerifier.verify(hostname, session);
            }
        });

        Bugly.init(application, ArmsUtils.getString(application,
                MagicWorkEpApp.isDebug ? R.string.bugly_bate_id : R.string.bugly_id), false);
    }
}
