/*
 * A Retrofit service with generic GET and form POST calls to any full URL, sending the map as
 * query parameters or form fields.
 */
package com.zenmetro.magicworkep.app.http

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    @GET
    fun get(@Url url: String,
            @QueryMap maps: Map<String, String>): Observable<Any>

    @FormUrlEncoded
    @POST
    fun post(@Url url: String, @FieldMap maps: Map<String, String>): Observable<Any>

}
