/*
 * Builds WithdrawDetailModel for Dagger from three stored providers. get fetches the repository
 * manager, Gson and Application from their providers on every call, in constructor order, and
 * returns a new model. The static create method simply wraps the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawDetailModel_Factory implements Factory<WithdrawDetailModel> {

    /**
     * These are stored unresolved so each dependency is looked up when get runs, not when the
     * factory is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WithdrawDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawDetailModel get() {
        return new WithdrawDetailModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    /**
     * Returns the new factory typed as the Factory interface.
     */
    public static Factory<WithdrawDetailModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WithdrawDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
