/*
 * Dagger factory that constructs WithdrawMoneyModel from three providers kept at construction.
 * Every get call reads the repository manager, Gson and Application providers in constructor order
 * and returns a new model without caching it. create is a static shortcut to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawMoneyModel_Factory implements Factory<WithdrawMoneyModel> {

    /**
     * The providers are resolved lazily, once per get, rather than when the factory is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WithdrawMoneyModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawMoneyModel get() {
        // The arguments must stay in the WithdrawMoneyModel constructor's order: repository
        // manager, Gson, Application.
        return new WithdrawMoneyModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    public static Factory<WithdrawMoneyModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WithdrawMoneyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
