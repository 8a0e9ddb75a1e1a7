/*
 * Inspects each HTTP response after it returns. A successful JSON or HTML body is read, which
 * clears any stored service-update flag and raises a login-conflict event when the error code is
 * "1003". The response is then rebuilt, because reading consumes the body. A 502 sets that flag in
 * both the static field and ACache and posts a service-update event.
 */
package com.zenmetro.magicworkep.app.config.applyOptions.intercept;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.http.RequestInterceptor;
import com.zenmetro.magicworkep.MagicWorkEpApp;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.tag.CommonTag;
import com.zenmetro.magicworkep.common.data.tag.LoginTag;
import com.zenmetro.magicworkep.common.utils.ACache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class ErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());

        //此处可以统一处理成功返回数据中的错误码
        if (proceed.body() != null && proceed.code() == 200) {
            // Bodies of any other content type, such as binary data, are returned untouched and
            // never read into memory.
            if (!RequestInterceptor.isJson(proceed.body().contentType()) && !RequestInterceptor.isHtml(proceed.body().contentType())) {
                return proceed;
            }

            //服务器已恢复，清除更新标记
            if (MagicWorkEpApp.isServiceUpdate) {
                MagicWorkEpApp.isServiceUpdate = false;
                ACache.get(MagicWorkEpApp.instance).put("acache_key_service_update", Boolean.valueOf(false));
            }
            // string() consumes the one-shot body stream, which is why a new body is built from
            // bodyString before returning.
            String bodyString = proceed.body().string();

            Timber.d("拦截器："+bodyString);
            Gson gson = new Gson();
            BaseJson baseJson = null;
            try {
                // A malformed body leaves baseJson null and is only logged, so no event fires and
                // the response is still passed on.
                baseJson = gson.fromJson(bodyString, BaseJson.class);
            } catch (JsonParseException e) {
                Timber.w(e);
            }
            if (baseJson != null && TextUtils.equals(baseJson.getErrorCode(), "1003")) {//登录冲突
                EventBus.getDefault().post(new LoginTag(), "loginCoonflict");
            }
            MediaType mediaType = proceed.body().contentType();
            return proceed.newBuilder()
                    .body(ResponseBody.create(mediaType, bodyString))
                    .build();
        } else if (proceed.code() == 502) {
            // The flag stays true until a later 200 JSON or HTML response clears it in the branch
            // above.
            MagicWorkEpApp.isServiceUpdate = true;
            ACache.get(MagicWorkEpApp.instance).put("acache_key_service_update", Boolean.valueOf(true));
            EventBus.getDefault().post(new CommonTag(), "service_update");
            return proceed;
        } else return proceed;

    }
}
