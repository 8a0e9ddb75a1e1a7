/*
 * Dagger factory for WifiJoinModel built from three providers. Each get call reads the repository
 * manager, Gson and Application providers in that order and constructs a new model, so repeated
 * calls yield distinct instances. create is a static alias for the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiJoinModel_Factory implements Factory<WifiJoinModel> {

    /**
     * The providers are kept unresolved so dependencies come from the graph at each get rather
     * than once when the factory is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WifiJoinModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WifiJoinModel get() {
        return new WifiJoinModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    public static Factory<WifiJoinModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WifiJoinModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
