/*
 * Sets 30-second connect and write timeouts and a 60-second read timeout on the
 * OkHttpClient.Builder that the framework module passes in.
 */
package com.zenmetro.magicworkep.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * ================================================
 * 用来配置 Okhttp 的各项属性
 * ================================================
 */
public class MyOkHttpConfiguration implements ClientModule.OkhttpConfiguration {

    @Override
    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
        // Reads get twice the connect and write allowance, so a slow response fails later than a
        // stalled connection does.
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
        ;
    }
}
