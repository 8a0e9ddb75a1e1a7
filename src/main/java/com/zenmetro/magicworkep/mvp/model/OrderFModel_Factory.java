/*
 * Builds OrderFModel objects for Dagger. It holds one Provider per constructor argument and
 * resolves them in get, which makes a new model each call. The static create method wraps the
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFModel_Factory implements Factory<OrderFModel> {
  /**
   * Set once at construction and never changed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrderFModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderFModel get() {
    return new OrderFModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Exposes the factory as the Factory interface type.
   */
  public static Factory<OrderFModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderFModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
