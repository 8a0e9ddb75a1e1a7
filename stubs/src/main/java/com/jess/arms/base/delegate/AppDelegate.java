/* Stand-in for MVPArms (not served): does the framework's start-up for BaseApplication. It reads the
 * ConfigModules from the manifest, runs their AppLifecycles, registers their activity callbacks, the AppManager
 * tracker and their fragment callbacks (on every FragmentActivity), and builds the AppComponent by hand: Gson,
 * OkHttpClient and Retrofit from the module's configurations, the RxErrorHandler from its error listener. */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application mApplication;
    private AppComponent mAppComponent;

    public AppDelegate(Context context) {
        mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate(Application application) {
        mApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        Component component = new Component(application, builder.build());
        mAppComponent = component;

        mActivityLifecycles.add(0, component.appManager.tracker());
        mActivityLifecycles.add(new FragmentCallbacksRegistrar(mFragmentLifecycles));
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onCreate(application);
    }

    @Override
    public void onTerminate(Application application) {
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onTerminate(application);
        mApplication = null;
    }

    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("The AppComponent is built in Application.onCreate, which has not run yet");
        }
        return mAppComponent;
    }

    /** The app-wide objects, built from the ConfigModules' settings. */
    private static final class Component implements AppComponent {
        final Application application;
        final AppManager appManager;
        final Gson gson;
        final RxErrorHandler rxErrorHandler;
        final ImageLoader imageLoader = new ImageLoader();
        final IRepositoryManager repositoryManager;
        private Retrofit retrofit;

        Component(final Application application, final GlobalConfigModule config) {
            this.application = application;
            this.appManager = new AppManager(application);
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (config.gsonConfiguration() != null) config.gsonConfiguration().configGson(application, gsonBuilder);
            this.gson = gsonBuilder.create();
            this.rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener());
            this.repositoryManager = new RepositoryManager(new Provider<Retrofit>() {
                @Override
                public Retrofit get() {
                    return retrofit(config);
                }
            });
        }

        /** Built on the first service request, so that a bad base URL fails there and not at start-up. */
        synchronized Retrofit retrofit(GlobalConfigModule config) {
            if (retrofit == null) {
                OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
                if (config.okhttpConfiguration() != null) {
                    config.okhttpConfiguration().configOkhttp(application, okhttpBuilder);
                }
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl(config.baseUrl())
                        .client(okhttpBuilder.build());
                // The app's own factories come first, so they take precedence over the defaults below.
                if (config.retrofitConfiguration() != null) {
                    config.retrofitConfiguration().configRetrofit(application, builder);
                }
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson));
                retrofit = builder.build();
            }
            return retrofit;
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public AppManager appManager() {
            return appManager;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public Gson gson() {
            return gson;
        }
    }

    /** Registers the ConfigModules' fragment callbacks on each FragmentActivity's fragment manager. */
    private static final class FragmentCallbacksRegistrar implements Application.ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> callbacks;

        FragmentCallbacksRegistrar(List<FragmentManager.FragmentLifecycleCallbacks> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Fragment callbacks go on every FragmentActivity here, even one whose
            // IActivity.useFragment() returns false; MVPArms registers them only when
            // useFragment() is true or the activity is not an IActivity.
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks cb : callbacks) {
                    manager.registerFragmentLifecycleCallbacks(cb, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks cb : callbacks) {
                    manager.unregisterFragmentLifecycleCallbacks(cb);
                }
            }
        }
    }
}
