package com.zenmetro.magicworkep;

import com.jess.arms.base.BaseApplication;
import com.tencent.smtt.sdk.QbSdk;
import com.zenmetro.magicworkep.common.helper.ARouterHelper;
import com.zenmetro.magicworkep.common.helper.AppConfigHelper;
import com.zenmetro.magicworkep.common.helper.BuglyHelper;
import com.zenmetro.magicworkep.common.helper.FragmentationHelper;
import com.zenmetro.magicworkep.common.helper.JpushHelper;
import com.zenmetro.magicworkep.common.helper.TimerHelper;
import com.zenmetro.magicworkep.common.helper.UMengHelper;
import com.zenmetro.magicworkep.common.utils.ACache;
import com.zenmetro.magicworkep.common.utils.SpUtils;

/**
 * The application: MVPArms builds the app component from {@code app.GlobalConfiguration}; the
 * SDKs that collect data start only once the user has accepted the agreement ({@link #lazyInit()}).
 */
public class MagicWorkEpApp extends BaseApplication {
    public static MagicWorkEpApp instance;
    public static boolean isDebug = false;
    /** Set while the server answers 502 (service updating), kept in ACache across starts. */
    public static boolean isServiceUpdate;
    public static boolean hadInitX5;
    public static String cityName;
    public static double mCurrentLatitude;
    public static double mCurrentLongitude;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isServiceUpdate = Boolean.TRUE.equals(ACache.get(this).getAsObject("acache_key_service_update"));
        TimerHelper.init(this);
        ARouterHelper.init(this);
        FragmentationHelper.init(this);
        AppConfigHelper.init(this);
        if (SpUtils.getInstance("system").getBoolean("is_agreement_open", false)) {
            lazyInit();
        }
    }

    /** Starts the SDKs that may run only after the user accepted the agreement. */
    public void lazyInit() {
        BuglyHelper.init(this);
        JpushHelper.init(this);
        UMengHelper.init(this);
    }

    /** Starts the X5 web core once storage permission is granted; hadInitX5 tells when it is up. */
    public void initX5() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean success) {
                hadInitX5 = success;
            }
        });
    }
}
