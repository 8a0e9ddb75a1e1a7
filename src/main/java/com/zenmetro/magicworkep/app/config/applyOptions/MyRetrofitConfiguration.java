/*
 * Gives Retrofit a Gson converter and its own OkHttpClient. The client is built from a fresh
 * builder with ErrorInterceptor added and is then wrapped by RetrofitUrlManager, so requests can
 * be pointed at another base URL at runtime.
 */
package com.zenmetro.magicworkep.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;
import com.zenmetro.magicworkep.app.config.applyOptions.intercept.ErrorInterceptor;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ================================================
 * 用来配置 Retrofit 的各项属性
 * ================================================
 */
public class MyRetrofitConfiguration implements ClientModule.RetrofitConfiguration {

    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
        //这里为了适配多 BaseUrl 的场景
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();

        // Must be added before build() is called so that the interceptor becomes part of the
        // client handed to Retrofit.
        okhttpBuilder.addInterceptor(new ErrorInterceptor());//处理错误码的拦截器

        builder.addConverterFactory(GsonConverterFactory.create());
        //使用 RetrofitUrlManager 切换 BaseUrl
        builder.client(RetrofitUrlManager.getInstance().with(okhttpBuilder).build());
    }
}
