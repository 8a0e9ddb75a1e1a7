/*
 * Creates EvaluateListModel objects on demand. The constructor and create only store the
 * repository manager, Gson and Application providers, and every get call asks each provider for a
 * value and builds a new model from them. Whether those values are shared between models depends
 * on the providers passed in, not on this class.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateListModel_Factory implements Factory<EvaluateListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EvaluateListModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EvaluateListModel get() {
        // Each call returns a separate model, and the providers are queried again every time
        // rather than cached here.
        return new EvaluateListModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<EvaluateListModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new EvaluateListModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
