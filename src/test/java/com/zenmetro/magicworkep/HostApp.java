package com.zenmetro.magicworkep;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * The host's part under Robolectric: there is no dex file for ARouter to scan, so the route tables
 * that the build generated are registered the way ARouter's build plugin does it
 * (LogisticsCenter.register) before the app's own onCreate runs ARouterHelper.init; and the backend
 * stand-in is started and the API domain pointed at it before the application attaches, where
 * MVPArms reads the ConfigModule (and so GlobalConfiguration.sDomain).
 */
public class HostApp extends MagicWorkEpApp {
    private static final String P = "com.alibaba.android.arouter.routes.ARouter$$";
    static final String[] ROUTE_TABLES = {
        P + "Root$$arouterapi", P + "Providers$$arouterapi",
        P + "Root$$app", P + "Providers$$app",
    };

    @Override
    protected void attachBaseContext(android.content.Context base) {
        AppHost.backend();
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String c : ROUTE_TABLES) register.invoke(null, c);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
