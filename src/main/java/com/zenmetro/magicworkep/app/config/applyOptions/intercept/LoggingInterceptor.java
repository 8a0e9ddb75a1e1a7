package com.zenmetro.magicworkep.app.config.applyOptions.intercept;

import com.jess.arms.http.RequestInterceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import timber.log.Timber;

/**
 * Logs each request and its response through Timber: method, URL and body going out; code, time
 * taken and body coming back. Only form, JSON and HTML bodies are logged; others, such as
 * uploads and downloads, are named by type and size. The request and response pass on unchanged.
 */
public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /** Longer response bodies are logged only up to this many bytes. */
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.d("请求：%s %s%s", request.method(), request.url(), requestBodyText(request.body()));

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Timber.d("请求失败：%s %s", request.url(), e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody body = response.body();
        String bodyText = "";
        if (body != null) {
            MediaType type = body.contentType();
            if (RequestInterceptor.isJson(type) || RequestInterceptor.isHtml(type)) {
                // peekBody copies the start of the body, so the caller still reads all of it.
                bodyText = "\n" + response.peekBody(MAX_LOGGED_BODY).string();
            } else {
                bodyText = "\n(" + type + ", " + body.contentLength() + " bytes)";
            }
        }
        Timber.d("响应：%d %s (%d ms)%s", response.code(), request.url(), tookMs, bodyText);
        return response;
    }

    private static String requestBodyText(RequestBody body) throws IOException {
        if (body == null) return "";
        MediaType type = body.contentType();
        boolean text = type == null
                || "x-www-form-urlencoded".equals(type.subtype())
                || RequestInterceptor.isJson(type);
        if (!text) return "\n(" + type + ", " + body.contentLength() + " bytes)";
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        Charset charset = type == null ? UTF_8 : type.charset(UTF_8);
        return "\n" + buffer.readString(charset);
    }
}
