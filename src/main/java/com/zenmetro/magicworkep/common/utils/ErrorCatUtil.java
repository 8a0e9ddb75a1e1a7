/*
 * Fires the ErrorCatService request against the given base URL, building a new Retrofit client on
 * every call. The request is queued asynchronously and both callbacks ignore the outcome, so
 * callers get no result and no error.
 */
package com.zenmetro.magicworkep.common.utils;

import com.zenmetro.magicworkep.common.data.api.service.ErrorCatService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorCatUtil {


    public static void postErrorCat(String url) {
        // baseUrl rejects a malformed URL with an exception, and nothing here catches it, so it
        // reaches the caller.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .build();
        retrofit.create(ErrorCatService.class)
                .postPasreError()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }
}
