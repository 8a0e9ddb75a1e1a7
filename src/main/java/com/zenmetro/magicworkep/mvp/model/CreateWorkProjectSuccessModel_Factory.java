/*
 * Builds CreateWorkProjectSuccessModel instances for dependency injection. create wraps three
 * providers in a factory. Every get() call asks each provider for a value and passes the three
 * values to the model constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkProjectSuccessModel_Factory implements Factory<CreateWorkProjectSuccessModel> {
  /**
   * These fields hold the providers, not their values, so each get() call sees whatever a provider
   * returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateWorkProjectSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateWorkProjectSuccessModel get() {
    // Java evaluates the arguments left to right, so the repository manager is requested first,
    // then Gson, then Application. Each call builds a new model.
    return new CreateWorkProjectSuccessModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CreateWorkProjectSuccessModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateWorkProjectSuccessModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
