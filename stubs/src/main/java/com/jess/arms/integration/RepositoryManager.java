/* Stand-in for MVPArms (not served): creates each Retrofit service once, from the app's Retrofit (built on first
 * use), and hands the same instance back afterwards. */
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(Provider<Retrofit> retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.get().create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
