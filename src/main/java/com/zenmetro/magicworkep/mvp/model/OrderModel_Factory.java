/*
 * Builds OrderModel objects for Dagger. It stores providers for the three constructor arguments
 * and resolves them only when get is called, which returns a new model every time. The static
 * create method wraps the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
  /**
   * Providers are held rather than values, so nothing is resolved until a model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderModel get() {
    return new OrderModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Returns the factory typed as the Factory interface.
   */
  public static Factory<OrderModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
