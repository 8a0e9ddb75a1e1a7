/*
 * Constructs FindTeamModel objects for injection. It keeps providers for the repository manager,
 * Gson and Application; get reads one value from each and passes them to the model constructor in
 * that order, producing a new instance on each call. The static create method only wraps the given
 * providers in a new factory.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindTeamModel_Factory implements Factory<FindTeamModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FindTeamModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FindTeamModel get() {
        return new FindTeamModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * The providers are not validated here; a null one fails only when get dereferences it.
     */
    public static Factory<FindTeamModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new FindTeamModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
