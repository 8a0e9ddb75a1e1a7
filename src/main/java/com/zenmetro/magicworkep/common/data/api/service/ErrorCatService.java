/*
 * Retrofit interface with a single parameterless POST to error/cat that returns an unparsed
 * Call<ResponseBody>.
 */
package com.zenmetro.magicworkep.common.data.api.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ErrorCatService {
    /**
     * 上报错误
     */
    @POST("error/cat")
    Call<ResponseBody> postPasreError();
}
