/* Stand-in for RetrofitUrlManager (not served): only with(builder) is called. The library swaps the host of
 * requests that carry a "Domain-Name" header for a registered domain; no service here sends that header and no
 * domain is registered, so every request keeps the Retrofit base URL and the builder is handed back as it is. */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) throw new NullPointerException("builder == null");
        return builder;
    }
}
