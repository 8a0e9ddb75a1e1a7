/*
 * Holds the server base address; get() only ever returns the release address stored in
 * SERVER_URL_RELEASE.
 */
package com.zenmetro.magicworkep.app.http

object URLConfig {
    private const val KEY_URL_LAST = "key_url_last"
    private const val SERVER_URL_DEBUG = "http://api.dev.service.example"

    private var SERVER_URL_RELEASE = "https://api.service.example"


    fun get(): String {
        return SERVER_URL_RELEASE
    }

}
