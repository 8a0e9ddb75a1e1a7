/*
 * Supplies FindProjectModel instances. It stores three providers at construction and, on each get,
 * pulls a repository manager, a Gson and an Application from them to build a new model. The static
 * create method returns the same kind of factory as the public constructor, so callers may use
 * either.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindProjectModel_Factory implements Factory<FindProjectModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FindProjectModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FindProjectModel get() {
        // Values are fetched from the providers at call time, so a provider that yields fresh
        // objects gives each model its own.
        return new FindProjectModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<FindProjectModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new FindProjectModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
