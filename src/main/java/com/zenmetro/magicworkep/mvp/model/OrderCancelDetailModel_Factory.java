/*
 * Builds OrderCancelDetailModel objects for Dagger. It keeps providers for the repository manager,
 * Gson and Application, and reads them only when a model is asked for. Construction and create
 * just store the providers, and get assembles the model.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCancelDetailModel_Factory implements Factory<OrderCancelDetailModel> {
  /**
   * The providers are final and set once, so every model this factory produces draws its
   * dependencies from the same three sources.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrderCancelDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderCancelDetailModel get() {
    return new OrderCancelDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point returning the same factory through the Factory interface type.
   */
  public static Factory<OrderCancelDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderCancelDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
