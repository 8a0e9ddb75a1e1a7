/*
 * Supplies EditProjectInfoModel instances. create stores providers for the repository manager,
 * Gson and Application, and each get() call resolves all three and constructs a new model.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProjectInfoModel_Factory implements Factory<EditProjectInfoModel> {
  /**
   * Providers are kept instead of resolved values, so every get() call sees the current output of
   * each provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditProjectInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditProjectInfoModel get() {
    // Each call yields a separate model. Dependencies are requested in order: repository manager,
    // Gson, Application.
    return new EditProjectInfoModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<EditProjectInfoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditProjectInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
