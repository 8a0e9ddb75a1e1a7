/*
 * An OkHttp interceptor that turns a fixed set of status codes into a thrown APIErrorException. It
 * prefers the server's JSON message and otherwise uses built-in fallback text. Other unsuccessful
 * responses are reported to Bugly and logged, then returned unchanged. Form bodies are flattened
 * into a query string so each error records what was sent.
 */
package com.zenmetro.magicworkep.app.http

import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport

import java.nio.charset.Charset

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders

import timber.log.Timber

class APIErrorInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        var queryStr = ""
        // Only form-encoded bodies are recorded; e.g. fields a=1 and b=2 give "a = 1&b = 2&",
        // keeping the encoded values and a trailing ampersand.
        if(request.body()!=null&&request.body() is FormBody){
            val body = request.body() as FormBody
            val bodySize = body.size()
            for (i in 0 until bodySize) {
                queryStr += body.encodedName(i) + " = " + body.encodedValue(i) + "&"
            }
        }
        if (response.code() == 503
                || response.code() == 204
                || response.code() == 400
                || response.code() == 401
                || response.code() == 403
                || response.code() == 404
                || response.code() == 405
                || response.code() == 500){
            var jsonErrBody = ""
            try {
                val gson = Gson()
                // peekBody reads a copy, leaving the body unconsumed; any parse failure or missing
                // message leaves this empty so the fallback text applies.
                jsonErrBody = gson.fromJson(response.peekBody(Long.MAX_VALUE).source().readString(Charset.forName("UTF-8")),BaseJson::class.java).message?:""
            } catch (ignored: Exception) {
            }

            var errBody = ""
            errBody = if(jsonErrBody.isNullOrEmpty()){
                when (response.code()) {
                    503 -> "服务暂时不可用"
                    401 -> "未登录"
                    400 -> "请求参数格式不正确"
                    403 -> "操作被禁止（无权限）"
                    404 -> "请求的对象不存在或已删除"
                    405 -> "该接口不接受当前请求方式"
                    500 -> "服务端错误"
                    else -> ""
                }
            }else{
                jsonErrBody
            }
            // The caller never receives this response, so it is closed here before throwing.
            response.close()
            throw APIErrorException(request.url().toString(),request.method(),queryStr,response.code().toString(),errBody)
        }

        // Reached only for non-2xx codes outside the list above, such as 402 or 502; the response
        // still goes back to the caller.
        if (!response.isSuccessful) {
            // 发生错误时捕获异常请求
            val resBody=if (HttpHeaders.hasBody(response)) response.peekBody(Long.MAX_VALUE).string() else null
            val e = APIErrorException(request.url().toString(),request.method(),queryStr, response.code().toString(), resBody)
            CrashReport.postCatchedException(e) // bugly会将这个throwable上报
            Timber.e(e.toString())


        }
        return response
    }

}
