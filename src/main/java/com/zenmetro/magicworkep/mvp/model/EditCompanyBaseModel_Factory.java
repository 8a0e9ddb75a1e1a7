/*
 * Supplies EditCompanyBaseModel instances. create stores providers for the repository manager,
 * Gson and Application, and each get() call resolves them and constructs a new model.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCompanyBaseModel_Factory implements Factory<EditCompanyBaseModel> {
  /**
   * Providers are kept instead of values, so the dependencies are looked up again on every get()
   * call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditCompanyBaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditCompanyBaseModel get() {
    // No instance is cached, so each call yields a separate model. Dependencies are requested in
    // order: repository manager, Gson, Application.
    return new EditCompanyBaseModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<EditCompanyBaseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditCompanyBaseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
