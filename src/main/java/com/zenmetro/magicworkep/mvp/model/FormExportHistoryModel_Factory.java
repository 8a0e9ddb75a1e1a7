/*
 * Creates FormExportHistoryModel objects when injection asks for one. The three providers are
 * stored as given; on every get they are asked for a repository manager, a Gson and an
 * Application, and a new model is built from those values. The static create method is an
 * alternative to the constructor and likewise only stores the providers.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormExportHistoryModel_Factory implements Factory<FormExportHistoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FormExportHistoryModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FormExportHistoryModel get() {
        // Every call builds a new model instead of returning a cached one.
        return new FormExportHistoryModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<FormExportHistoryModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new FormExportHistoryModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
