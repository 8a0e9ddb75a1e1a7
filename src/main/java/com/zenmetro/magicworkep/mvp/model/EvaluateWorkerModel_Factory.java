/*
 * Provides EvaluateWorkerModel instances by keeping providers for the repository manager, Gson and
 * Application, and combining their current values into a new model whenever get is called. The
 * create method is a static shortcut that only stores the providers, so any failure from a
 * provider surfaces on get, not on create.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateWorkerModel_Factory implements Factory<EvaluateWorkerModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EvaluateWorkerModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EvaluateWorkerModel get() {
        // No caching happens here: two get calls yield two distinct models.
        return new EvaluateWorkerModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<EvaluateWorkerModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new EvaluateWorkerModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
