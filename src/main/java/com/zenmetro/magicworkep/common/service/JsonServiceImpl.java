/*
 * Registered with ARouter at /service/json as its SerializationService, converting objects to and
 * from JSON text with Gson. Each call builds a fresh Gson instance, so no state is shared between
 * calls.
 */
package com.zenmetro.magicworkep.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/*******************************************
 * 对象序列化和反序列化(用于传递对象时)
 ********************************************/
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return new Gson().fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return new Gson().toJson(instance);
    }

    /**
     * Takes a reflective Type rather than a Class, so generic targets such as lists keep their
     * type arguments.
     */
    @Override
    public <T> T parseObject(String text, Type clazz) {
        return new Gson().fromJson(text, clazz);
    }

    @Override
    public void init(Context context) {

    }
}
