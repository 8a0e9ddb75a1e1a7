/*
 * Builds OrderAwaitPayModel objects for Dagger. It holds one Provider per constructor argument and
 * asks them for values only when a model is requested. The constructor and the static create
 * method just store the three providers, and get does the construction.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAwaitPayModel_Factory implements Factory<OrderAwaitPayModel> {
  /**
   * Each provider is resolved lazily inside get, not here, so creating the factory does not force
   * the repository manager, Gson or Application to exist yet.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrderAwaitPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderAwaitPayModel get() {
    return new OrderAwaitPayModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same as the public constructor but typed as the Factory interface, so callers depend only on
   * get().
   */
  public static Factory<OrderAwaitPayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderAwaitPayModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
