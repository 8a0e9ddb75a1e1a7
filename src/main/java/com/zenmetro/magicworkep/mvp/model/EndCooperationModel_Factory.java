/*
 * Builds EndCooperationModel instances for dependency injection by holding three providers and
 * resolving them at each get call. The static create method only wraps the providers, and no model
 * exists until get runs. Each get constructs a fresh model, so any scoping or reuse has to come
 * from whatever wraps this factory rather than from the factory itself.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndCooperationModel_Factory implements Factory<EndCooperationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EndCooperationModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EndCooperationModel get() {
        // Argument order must match the model constructor: the repository manager, then Gson, then
        // Application.
        return new EndCooperationModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<EndCooperationModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new EndCooperationModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
