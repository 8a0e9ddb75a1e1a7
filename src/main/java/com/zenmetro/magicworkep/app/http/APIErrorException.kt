/*
 * Holds request failure details as a RuntimeException; error also serves as the exception message.
 */
package com.zenmetro.magicworkep.app.http

data class APIErrorException(
        var url: String? = null,
        var method: String? = null,
        val query: String? = null,
        var statusCode: String? = null,
        var error: String? = null

) : RuntimeException(error)
