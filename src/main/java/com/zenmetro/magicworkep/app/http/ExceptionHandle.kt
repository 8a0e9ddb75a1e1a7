/*
 * Maps any Throwable from the request pipeline to a ResponeThrowable that carries an int code and
 * a user-facing message. HTTP failures get ERROR.HTTP_ERROR. ServerException and APIErrorException
 * keep their own codes. Parse, connect and SSL failures get fixed codes, and anything else becomes
 * UNKNOWN. HttpResponseFunc calls handleException, so BaseSubscriber receives a single error type.
 */
package com.zenmetro.magicworkep.app.http

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber
import java.net.ConnectException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException

object ExceptionHandle {

    const val UNAUTHORIZED = 401
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404
    const val REQUEST_TIMEOUT = 408
    const val INTERNAL_SERVER_ERROR = 500
    const val BAD_GATEWAY = 502
    const val SERVICE_UNAVAILABLE = 503
    const val GATEWAY_TIMEOUT = 504
    const val NOT_ALLOWED = 405

    /**
     * Codes from 1000 up are local categories, while NO_CONTENT reuses the HTTP status value 204.
     */
    object ERROR {
        /**
         * 未知错误
         */
        const val UNKNOWN = 1000

        /**
         * 解析错误
         */
        const val PARSE_ERROR = 1001

        /**
         * 网络错误
         */
        const val NETWORD_ERROR = 1002

        /**
         * 协议出错
         */
        const val HTTP_ERROR = 1003

        /**
         * 证书出错
         */
        const val SSL_ERROR = 1005
        /**
         * 204
         */
        const val NO_CONTENT = 204
    }


    fun handleException(e: Throwable): ResponeThrowable {

        Timber.e(e.toString())
        val responeThrowable: ResponeThrowable
        when (e) {
            is HttpException -> {
                responeThrowable = ResponeThrowable(e, ERROR.HTTP_ERROR)
                // Only the listed statuses get the generic message; any other status, such as 409,
                // yields code 1003 and keeps ResponeThrowable's initial message.
                when (e.code()) {
                    UNAUTHORIZED, FORBIDDEN, NOT_FOUND, NOT_ALLOWED, REQUEST_TIMEOUT, GATEWAY_TIMEOUT, INTERNAL_SERVER_ERROR, BAD_GATEWAY, SERVICE_UNAVAILABLE -> responeThrowable.message = "网络错误"
                    else ->{
                    }
                }
            }
            is ServerException -> {
                responeThrowable = ResponeThrowable(e, e.code)
                responeThrowable.message = e.message
            }

            is JsonParseException, is JSONException, is ParseException -> {
                responeThrowable = ResponeThrowable(e, ERROR.PARSE_ERROR)
                responeThrowable.message = "解析错误"
            }
            is ConnectException -> {
                responeThrowable = ResponeThrowable(e, ERROR.NETWORD_ERROR)
                responeThrowable.message = "连接失败"
            }
            is SSLHandshakeException -> {
                responeThrowable = ResponeThrowable(e, ERROR.SSL_ERROR)
                responeThrowable.message = "证书验证失败"
            }
            is APIErrorException -> if (e.statusCode.equals("204")) {
                responeThrowable = ResponeThrowable(e, ERROR.NO_CONTENT)
                responeThrowable.message = ""
            } else {
                responeThrowable = ResponeThrowable(e, e.statusCode!!.toInt())
                responeThrowable.message = e.message
            }
            else -> {
                responeThrowable = ResponeThrowable(e, ERROR.UNKNOWN)
                responeThrowable.message = "未知错误"
            }
        }
        return responeThrowable
    }

    /**
     * Keeps the original throwable as cause, with a mutable message for handleException to fill.
     */
    class ResponeThrowable(var t: Throwable,var code: Int) : Exception(t) {
        override var message: String? = ""
    }

    /**
     * HandleFunc throws this for an unsuccessful BaseJson, with code 0 when errorCode is missing
     * or not numeric.
     */
    class ServerException(var msg: String,var code: Int) : Exception() {
        override var message: String? = msg
    }
}
