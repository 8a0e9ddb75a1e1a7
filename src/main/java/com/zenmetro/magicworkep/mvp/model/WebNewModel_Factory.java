/*
 * Creates WebNewModel for Dagger from repository manager, Gson and Application providers stored at
 * construction. get resolves all three providers on each call and builds a new model, so the
 * factory never hands back an instance it made before. create offers the same construction as a
 * static method.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNewModel_Factory implements Factory<WebNewModel> {

    /**
     * These are held as providers so their values are obtained lazily at each get.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WebNewModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WebNewModel get() {
        // The order matches the WebNewModel constructor: repository manager, Gson, Application.
        return new WebNewModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    public static Factory<WebNewModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WebNewModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
