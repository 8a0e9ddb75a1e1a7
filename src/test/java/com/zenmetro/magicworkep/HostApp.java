package com.zenmetro.magicworkep;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.zenmetro.magicworkep.common.utils.SpUtils;
import com.zenmetro.magicworkep.common.utils.ToastUtil;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * The host's part under Robolectric: there is no dex file for ARouter to scan, so the route tables
 * that the build generated are registered the way ARouter's build plugin does it
 * (LogisticsCenter.register) before the app's own onCreate runs ARouterHelper.init; and the backend
 * stand-in is started and the API domain pointed at it before the application attaches, where
 * MVPArms reads the ConfigModule (and so GlobalConfiguration.sDomain). On a phone each start is a
 * new process; here the tests of a JVM share one class loader, so what the app and its libraries
 * keep in statics from an earlier test's application is cleared first.
 */
public class HostApp extends MagicWorkEpApp {
    private static final String P = "com.alibaba.android.arouter.routes.ARouter$$";
    static final String[] ROUTE_TABLES = {
        P + "Root$$arouterapi", P + "Providers$$arouterapi",
        P + "Root$$app", P + "Providers$$app",
    };

    @Override
    protected void attachBaseContext(android.content.Context base) {
        AppHost.newProcess();
        // Bugly's crash handler, kept from an earlier application, would end the whole JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            // ARouter initialises once and starts screens from the application it kept
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", this);
            // the preferences and the shared toast of the earlier application
            ((Map<?, ?>) field(SpUtils.class, "INSTANCES").get(null)).clear();
            setStatic(ToastUtil.class, "mToast", null);
            // a snackbar, or ButterKnife's click debounce, waiting for a post that went with the earlier looper
            setStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
            setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
            // the subscribers of the earlier application's screens
            ((List<?>) field(EventBus.class, "targets").get(EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onTerminate() {
        AppHost.endProcess();
        super.onTerminate();
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void setStatic(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        field(c, name).set(null, value);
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
