package com.zenmetro.magicworkep.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.zenmetro.magicworkep.app.config.applyOptions.MyGsonConfiguration;
import com.zenmetro.magicworkep.app.config.applyOptions.MyOkHttpConfiguration;
import com.zenmetro.magicworkep.app.config.applyOptions.MyResponseErrorListener;
import com.zenmetro.magicworkep.app.config.applyOptions.MyRetrofitConfiguration;
import com.zenmetro.magicworkep.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicworkep.app.http.URLConfig;
import com.zenmetro.magicworkep.common.global.Constants;

import java.util.List;

/**
 * The app's MVPArms ConfigModule, named in the manifest's meta-data: the API domain, the Gson,
 * OkHttp and Retrofit configurations, the response error listener and the app lifecycles.
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * The API domain. The system property "magicworkep.domain" points it elsewhere (a local
     * backend); the app's own domain is the default.
     */
    public static String sDomain = System.getProperty("magicworkep.domain", URLConfig.INSTANCE.get());
    public static final String IMAGE_URL = Constants.IMAGE_URL;
    public static final int REQUEST_RETRY_COUNT = 1;
    public static final int REQUEST_RETRY_DELAY = 1;

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(sDomain)
                .gsonConfiguration(new MyGsonConfiguration())
                .okhttpConfiguration(new MyOkHttpConfiguration())
                .retrofitConfiguration(new MyRetrofitConfiguration())
                .responseErrorListener(new MyResponseErrorListener());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new MyAppLifecycles());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
