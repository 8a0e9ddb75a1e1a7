/*
 * Builds RefundDetailModel instances for the injection component, resolving its dependencies
 * through providers.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundDetailModel_Factory implements Factory<RefundDetailModel> {

    /**
     * Nothing is resolved at construction, only when a model is requested.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RefundDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Constructs a new RefundDetailModel each time from the current provider values. Sharing one
     * instance per scope must be handled outside this factory.
     */
    @Override
    public RefundDetailModel get() {
        RefundDetailModel instance = new RefundDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return instance;
    }

    /**
     * Static route to the same factory, returned through its Factory interface.
     */
    public static Factory<RefundDetailModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RefundDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
