/* Stand-in for MVPArms (not served): the settings a ConfigModule gives the framework (API base URL and the
 * Gson, OkHttp, Retrofit and error-listener configurations). */
package com.jess.arms.di.module;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    private final String mBaseUrl;
    private final AppModule.GsonConfiguration mGsonConfiguration;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private final ResponseErrorListener mResponseErrorListener;

    private GlobalConfigModule(Builder builder) {
        mBaseUrl = builder.baseUrl;
        mGsonConfiguration = builder.gsonConfiguration;
        mOkhttpConfiguration = builder.okhttpConfiguration;
        mRetrofitConfiguration = builder.retrofitConfiguration;
        mResponseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        // Returns null when baseurl was never called, so Retrofit.Builder.baseUrl throws on the
        // first service request; MVPArms falls back to a built-in default URL instead.
        return mBaseUrl;
    }

    public AppModule.GsonConfiguration gsonConfiguration() {
        return mGsonConfiguration;
    }

    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public ClientModule.RetrofitConfiguration retrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public ResponseErrorListener responseErrorListener() {
        return mResponseErrorListener;
    }

    public static final class Builder {
        private String baseUrl;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // A null or empty URL throws IllegalArgumentException in this stub; MVPArms throws
            // NullPointerException for an empty base URL.
            if (baseUrl == null || baseUrl.isEmpty()) throw new IllegalArgumentException("baseurl is empty");
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
