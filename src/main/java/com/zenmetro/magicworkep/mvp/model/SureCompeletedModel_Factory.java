/*
 * Creates SureCompeletedModel objects on request. It holds one provider for each constructor
 * argument and, on each get(), passes their current values in the order the constructor declares
 * them: repository manager, Gson, Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SureCompeletedModel_Factory implements Factory<SureCompeletedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SureCompeletedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SureCompeletedModel get() {
    // Builds a separate instance on every call; any sharing of a single model has to be arranged
    // outside this factory.
    return new SureCompeletedModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Convenience entry point that only wraps the constructor; nothing is validated.
   */
  public static Factory<SureCompeletedModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SureCompeletedModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
