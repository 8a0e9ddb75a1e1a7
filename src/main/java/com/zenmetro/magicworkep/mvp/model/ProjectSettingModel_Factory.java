/*
 * Builds ProjectSettingModel instances for the dependency injection component from providers of
 * the repository manager, Gson and Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSettingModel_Factory implements Factory<ProjectSettingModel> {

    /**
     * The providers are stored rather than resolved, so nothing is fetched until get is called.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ProjectSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call resolves all three providers at that moment and constructs a new model, passing
     * the repository manager, Gson and Application in the constructor's order. Any reuse within an
     * activity scope must be arranged by whatever holds this factory.
     */
    @Override
    public ProjectSettingModel get() {
        ProjectSettingModel instance = new ProjectSettingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return instance;
    }
    /**
     * Static shortcut equivalent to the constructor that hands the result back as a plain Factory.
     */
    public static Factory<ProjectSettingModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProjectSettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
