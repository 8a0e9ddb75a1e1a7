/*
 * Creates WageStatementListForWorkerModel for Dagger from the repository manager, Gson and
 * Application providers kept from construction. Each get call asks all three providers again and
 * returns a new model, so this factory does not reuse instances across calls.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WageStatementListForWorkerModel_Factory implements Factory<WageStatementListForWorkerModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * The providers are stored rather than resolved values, so each dependency is fetched only
     * when get runs.
     */
    private final Provider<Application> applicationProvider;

    public WageStatementListForWorkerModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WageStatementListForWorkerModel get() {
        return new WageStatementListForWorkerModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    /**
     * Static entry point that just calls the constructor and returns the result typed as the
     * Factory interface.
     */
    public static Factory<WageStatementListForWorkerModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WageStatementListForWorkerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
