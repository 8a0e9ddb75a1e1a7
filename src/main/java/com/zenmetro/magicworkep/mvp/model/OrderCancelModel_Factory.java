/*
 * Builds OrderCancelModel objects for Dagger. The three providers are stored when the factory is
 * made and are resolved only inside get, which constructs a new model each time. The static create
 * method wraps the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCancelModel_Factory implements Factory<OrderCancelModel> {
  /**
   * One provider per constructor argument, set once.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrderCancelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderCancelModel get() {
    return new OrderCancelModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Returns the factory typed as the Factory interface.
   */
  public static Factory<OrderCancelModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderCancelModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
