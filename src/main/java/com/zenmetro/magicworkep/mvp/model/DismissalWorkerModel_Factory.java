/*
 * Supplies DismissalWorkerModel instances. create stores providers for the repository manager,
 * Gson and Application, and each get() call resolves all three and passes them to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DismissalWorkerModel_Factory implements Factory<DismissalWorkerModel> {
  /**
   * The fields keep providers rather than values, so every get() call sees the current output of
   * each provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DismissalWorkerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DismissalWorkerModel get() {
    // Each call constructs a new model, and this factory keeps no instance. Dependencies are
    // requested in argument order: repository manager, Gson, Application.
    return new DismissalWorkerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<DismissalWorkerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DismissalWorkerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
