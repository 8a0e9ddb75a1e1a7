package com.zenmetro.magicworkep.app.http

import retrofit2.Retrofit

object RetrofitFactory {

    private val defaultHttpConfig = HttpConfig()

    /**
     * Every call builds a new Retrofit and OkHttpClient. The default config object is shared
     * across calls.
     */
    fun getRetrofit(config: HttpConfig = defaultHttpConfig): Retrofit {
        val engine = RetrofitEngine(config)
        return engine.create()
    }
}
