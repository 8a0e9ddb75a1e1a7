/*
 * Builds OrderCorrelationsModel objects for Dagger. It holds one Provider for each constructor
 * argument and resolves them when get is called, producing a new model per call. Either the
 * constructor or the static create method can make the factory.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCorrelationsModel_Factory implements Factory<OrderCorrelationsModel> {
  /**
   * Stored once and never replaced, so all produced models share these sources.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrderCorrelationsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderCorrelationsModel get() {
    return new OrderCorrelationsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to the constructor, but exposed through the Factory interface type.
   */
  public static Factory<OrderCorrelationsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderCorrelationsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
