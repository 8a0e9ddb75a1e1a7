/*
 * Holds the base URL, SSL flag, certificate id and headers that RetrofitEngine uses, set directly
 * or through Builder. RetrofitEngine's header interceptor calls addHeader again for every request.
 * Each call replaces headers with RequestHelper's params plus four fixed entries. The query and
 * form hooks return empty maps, so they add nothing.
 */
package com.zenmetro.magicworkep.app.http

import com.zenmetro.magicworkep.common.helper.RequestHelper

class HttpConfig {

    var requestUrl: String = URLConfig.get()

    var needSSL: Boolean = false

    val formatType: String = FORMAT_TYPE_FASTJSON
    var certificate: Int = 0
    var headers: HashMap<String, String> = HashMap<String, String>()

    /**
     * 添加url参数
     */
    fun addQueryParameters(): HashMap<String, String>? {
        return HashMap<String, String>()
    }

    /**
     * 添加请求参数
     */
    fun addFormParameters(): HashMap<String, String>? {
        return HashMap<String, String>()
    }

    /**
     * 添加请求头
     */
    fun addHeader(): HashMap<String, String>? {
        // Reassigns the field to the map RequestHelper returns and then writes into it; the fixed
        // keys overwrite any params with the same name.
        headers = RequestHelper.getParams()
        headers["device"] = "Android"
        headers["UserAgent"] = "Android"
        headers["Data-Wrapper"] = "no"
        headers["Accept"] = "application/json"
        return headers
    }

    class Builder {

        private var needSSL: Boolean = false
        private var requestUrl: String = URLConfig.get()
        private var certificate: Int = 0
        private var mHeaders: HashMap<String, String> = HashMap<String, String>()

        /**
         * 是否需要SSL
         */
        fun isNeedSSL(need: Boolean): Builder {
            this.needSSL = need
            return this
        }

        /**
         * 设置请求url
         */
        fun setRootUrl(url: String): Builder {
            this.requestUrl = url
            return this
        }

        fun setCertificate(certificate: Int): Builder {
            this.certificate = certificate
            return this
        }

        fun setHeader(headers: HashMap<String, String>): Builder {
            mHeaders = headers
            return this
        }

        fun build(): HttpConfig {
            val config = HttpConfig()
            config.needSSL = needSSL
            config.requestUrl = requestUrl
            config.certificate = certificate
            // Fills headers at build time, though the interceptor rebuilds them for each request.
            config.addHeader()
            return config
        }
    }

    /**
     * POST and FORMAT_TYPE_FASTJSON have private setters, so other code can read them but cannot
     * change them.
     */
    companion object {
        var POST = 1
            private set
        val GET = 0
        var FORMAT_TYPE_FASTJSON = "fastjson"
            private set
    }
}
