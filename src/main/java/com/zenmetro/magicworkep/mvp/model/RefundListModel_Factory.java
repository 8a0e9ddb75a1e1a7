/*
 * Builds RefundListModel instances for the injection component from three providers.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundListModel_Factory implements Factory<RefundListModel> {

    /**
     * Providers are held so that dependencies are fetched lazily, inside get.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RefundListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call resolves the repository manager, Gson and Application and returns a brand-new
     * model. The factory itself keeps no instance.
     */
    @Override
    public RefundListModel get() {
        RefundListModel instance = new RefundListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return instance;
    }

    /**
     * Static creation method that is equivalent to calling the constructor with the same
     * providers.
     */
    public static Factory<RefundListModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RefundListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
