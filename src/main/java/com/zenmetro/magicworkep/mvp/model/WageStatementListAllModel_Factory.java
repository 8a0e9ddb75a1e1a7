/*
 * Builds WageStatementListAllModel for Dagger from three providers that are stored when the
 * factory is constructed. Each call to get pulls a value from every provider in constructor order
 * and returns a new model, so the factory itself caches nothing. create is a static shortcut to
 * the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WageStatementListAllModel_Factory implements Factory<WageStatementListAllModel> {

    /**
     * The dependencies are kept as providers rather than as values, so they are resolved on each
     * get and not when the factory is made.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WageStatementListAllModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WageStatementListAllModel get() {
        // Provider order must match the model constructor's parameter order: repository manager,
        // Gson, Application.
        return new WageStatementListAllModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    public static Factory<WageStatementListAllModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WageStatementListAllModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
