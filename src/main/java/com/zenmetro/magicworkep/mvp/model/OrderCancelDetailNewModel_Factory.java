/*
 * Builds OrderCancelDetailNewModel objects for Dagger. It stores one Provider for each of the
 * model's three constructor arguments and defers resolving them until get runs, which returns a
 * freshly constructed model. The static create method is an alternative to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCancelDetailNewModel_Factory implements Factory<OrderCancelDetailNewModel> {
  /**
   * Kept final so the sources cannot be swapped after the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrderCancelDetailNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderCancelDetailNewModel get() {
    return new OrderCancelDetailNewModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Returns the factory through the Factory interface type, hiding the concrete class.
   */
  public static Factory<OrderCancelDetailNewModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderCancelDetailNewModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
