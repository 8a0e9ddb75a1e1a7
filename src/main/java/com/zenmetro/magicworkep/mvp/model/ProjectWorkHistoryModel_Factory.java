/*
 * Builds ProjectWorkHistoryModel instances for the injection component, drawing each constructor
 * argument from its own provider.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectWorkHistoryModel_Factory implements Factory<ProjectWorkHistoryModel> {

    /**
     * The providers are kept unresolved until a model is actually requested.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ProjectWorkHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call fetches the three dependencies again and returns a newly constructed model, so
     * two calls never share an instance through this factory alone.
     */
    @Override
    public ProjectWorkHistoryModel get() {
        ProjectWorkHistoryModel instance = new ProjectWorkHistoryModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return instance;
    }
    /**
     * Static creation path that wraps the same three providers and returns the factory typed by
     * its interface.
     */
    public static Factory<ProjectWorkHistoryModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProjectWorkHistoryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
