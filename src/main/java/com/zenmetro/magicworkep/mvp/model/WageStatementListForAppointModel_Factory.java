/*
 * Dagger factory that creates WageStatementListForAppointModel from three providers stored at
 * construction. get reads every provider again on each call and constructs a new model, holding no
 * instance of its own. create wraps the same constructor for static use.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WageStatementListForAppointModel_Factory implements Factory<WageStatementListForAppointModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WageStatementListForAppointModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WageStatementListForAppointModel get() {
        // Arguments follow the model constructor's order: repository manager, Gson, Application.
        // Adding a constructor parameter needs a matching provider here.
        return new WageStatementListForAppointModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    public static Factory<WageStatementListForAppointModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WageStatementListForAppointModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
