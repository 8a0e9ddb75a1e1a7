/* Stand-in for MVPArms (not served): holds the hooks that configure the app's OkHttp client and Retrofit. */
package com.jess.arms.di.module;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule {
    private ClientModule() {
    }

    /** Called once while the AppComponent builds its Retrofit, before the default factories are added. */
    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    /** Called once while the AppComponent builds its OkHttpClient. */
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }
}
