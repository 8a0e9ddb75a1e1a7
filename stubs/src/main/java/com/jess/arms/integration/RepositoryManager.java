/* Stand-in for MVPArms (not served): creates each Retrofit service once, from the app's Retrofit (built on first
 * use), and hands the same instance back afterwards. Its requests (Observables) are made off the main thread:
 * many presenters subscribe to them on the main thread, for their loading dialog, and expect no network there. */
package com.jess.arms.integration;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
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
            final T requests = mRetrofit.get().create(service);
            instance = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) ->
                    method.getReturnType() == Observable.class
                            ? Observable.defer(() -> (Observable<?>) method.invoke(requests, args)).subscribeOn(Schedulers.io())
                            : method.invoke(requests, args));
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
