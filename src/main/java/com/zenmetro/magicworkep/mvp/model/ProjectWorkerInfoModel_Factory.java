/*
 * Builds ProjectWorkerInfoModel instances for the injection component from three providers.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectWorkerInfoModel_Factory implements Factory<ProjectWorkerInfoModel> {

    /**
     * Stored as providers so that each dependency is resolved lazily, when get runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ProjectWorkerInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Resolves the repository manager, Gson and Application at call time and constructs a new
     * model on each invocation. Scoping to one instance per activity is left to whoever holds this
     * factory.
     */
    @Override
    public ProjectWorkerInfoModel get() {
        ProjectWorkerInfoModel instance = new ProjectWorkerInfoModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, returning the factory through its Factory interface.
     */
    public static Factory<ProjectWorkerInfoModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProjectWorkerInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
