/*
 * Adjusts the shared GsonBuilder so that null fields are written out and maps whose keys are
 * objects can be serialized as arrays of key/value pairs.
 */
package com.zenmetro.magicworkep.app.config.applyOptions;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

/**
 * ================================================
 * 用来配置 Gson 的各项属性
 * ================================================
 */
public class MyGsonConfiguration implements AppModule.GsonConfiguration {

    @Override
    public void configGson(Context context, GsonBuilder builder) {
        // Without serializeNulls, Gson leaves null-valued fields out of its output entirely.
        builder
                .serializeNulls()//支持序列化null的参数
                .enableComplexMapKeySerialization()//支持将序列化key为object的map,默认只能序列化key为string的map
        ;
    }
}
