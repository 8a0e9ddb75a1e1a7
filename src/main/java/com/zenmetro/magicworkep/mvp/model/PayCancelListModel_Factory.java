/*
 * Builds PayCancelListModel instances for dependency injection from three providers, taken in the
 * same order as the model's constructor: repository manager, Gson, Application. The providers are
 * stored when the factory is created and read only inside get(), so each dependency is resolved
 * when a model is actually built.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayCancelListModel_Factory implements Factory<PayCancelListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayCancelListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayCancelListModel get() {
    return new PayCancelListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static Factory<PayCancelListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayCancelListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
