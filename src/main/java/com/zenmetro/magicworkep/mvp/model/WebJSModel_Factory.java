/*
 * Dagger factory for WebJSModel that keeps three providers. On every get it calls each provider
 * and passes the results to the model constructor, so each call returns a new WebJSModel. create
 * is a static wrapper around the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebJSModel_Factory implements Factory<WebJSModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WebJSModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WebJSModel get() {
        // Argument order is repository manager, Gson, Application, matching the model constructor,
        // and all three providers are read on each call.
        return new WebJSModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<WebJSModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WebJSModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
