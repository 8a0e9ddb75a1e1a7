/*
 * Builds a Retrofit instance for one HttpConfig on an OkHttp client with 30-second timeouts, a
 * disk cache and four application interceptors. The interceptors read the config field on each
 * request through addHeader and the parameter hooks. So reassigning config changes the headers and
 * params of clients already built.
 */
package com.zenmetro.magicworkep.app.http

import android.os.Environment
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.anko.isNetworkConnected
import com.zenmetro.magicworkep.app.config.applyOptions.intercept.LoggingInterceptor
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class RetrofitEngine(config: HttpConfig) {

    var config: HttpConfig = config
    /**
     * Decides per request from the current connectivity and then rewrites the response's
     * Cache-Control to match.
     */
    private val cacheInterceptor = object : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            val isConnected = MagicWorkEpApp.instance.applicationContext.isNetworkConnected()
            // Offline GETs get FORCE_CACHE, so OkHttp answers from the disk cache without the
            // network, or with a 504 when nothing is cached.
            if (!isConnected && request.method() == "GET") {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .removeHeader("Pragma")
                        .build()
            }
            var response = chain.proceed(request)
            if (isConnected) {
                val maxAge = request.cacheControl().toString()
                response = response.newBuilder()
                        .header("Cache-Control", maxAge)
                        .removeHeader("Pragma")
                        .build()
            } else {
                if (request.method() == "GET") {
                    // 60*60*24*28 = 2,419,200 seconds.
                    val maxStale = 60 * 60 * 24 * 28 // 无网络时, 缓存有效期4周
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                            .removeHeader("Pragma")
                            .build()
                }
            }
            return response
        }
    }
    private val headerInterceptor = object : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val uriBuilder = request.url().newBuilder()
            val requestBuilder = request.newBuilder()
            if (this@RetrofitEngine.config != null) {
                val headers = this@RetrofitEngine.config.addHeader()
                if (headers != null) {
                    for (key in headers.keys) {
                        val value = headers[key]
                        // OkHttp rejects an invalid header name or value by throwing. That header
                        // is reported and skipped, and the remaining headers are still added.
                        try {
                            requestBuilder.addHeader(key, value)
                        } catch (e: Exception) {
                            CrashReport.postCatchedException(e)
                        }
                    }
                }
                when (request.method()) {
                    "GET" -> {
                        val params = this@RetrofitEngine.config.addQueryParameters()
                        if (params != null) {
                            for (key in params.keys) {
                                val value = params[key]
                                uriBuilder.addQueryParameter(key, value)
                            }
                        }
                    }
                    "POST" -> {
                        val body = request.body()
                        // Only form-encoded POST bodies are rebuilt: existing fields are copied as
                        // already encoded, then the config's form params are appended. Other body
                        // types go out unchanged.
                        if (body is FormBody) {
                            val formBodyBuilder = FormBody.Builder()
                            for (i in 0 until body.size()) {
                                formBodyBuilder.addEncoded(body.encodedName(i), body.encodedValue(i))
                            }
                            val params = this@RetrofitEngine.config.addFormParameters()
                            if (params != null) {
                                for (key in params.keys) {
                                    val value = params[key]
                                    try {
                                        // addEncoded expects encoded text, so each value is
                                        // URL-encoded first; for example "a b" becomes "a+b".
                                        formBodyBuilder.addEncoded(key, URLEncoder.encode(value, "UTF-8"))
                                    } catch (e: Exception) {
                                        CrashReport.postCatchedException(e)
                                    }

                                }
                            }
                            requestBuilder.post(formBodyBuilder.build())
                        }
                    }
                }
            }
            // The URL always comes from uriBuilder, which matches the original unless GET query
            // params were added.
            return chain.proceed(requestBuilder.url(uriBuilder.build()).build())
        }
    }

    init {
        this.config = config
    }

    /**
     * Each call builds a new OkHttpClient and a new Cache over the same directory.
     */
    fun create(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(config.requestUrl)
                .client(initHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    private fun initHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
        // The cache lives in the app's private cache directory, capped at 1024*1024*10 = 10,485,760 bytes.
        val cacheFile = File(MagicWorkEpApp.instance.applicationContext.cacheDir, "mageic")
        val cache = Cache(cacheFile, (1024 * 1024 * 10).toLong())
        builder.cache(cache)
        // Interceptors run in the order they are added. The header step comes first, so the error
        // check and the logger see its headers and params, and the cache rules run last before
        // OkHttp's own handling.
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(APIErrorInterceptor())
        builder.addInterceptor(LoggingInterceptor())
        builder.addInterceptor(cacheInterceptor)
        return builder.build()
    }

    companion object {
        const val DEFAULT_TIME_OUT = 30L
    }
}
