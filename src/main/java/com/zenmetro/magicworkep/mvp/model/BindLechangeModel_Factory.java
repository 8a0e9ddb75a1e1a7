/*
 * Creates BindLechangeModel objects for Dagger from three stored providers: repository manager,
 * Gson and Application. The factory holds no state beyond these providers. Each instance it builds
 * gets whatever those providers return at that moment.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindLechangeModel_Factory implements Factory<BindLechangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindLechangeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model per call, built from one get() on each provider in the order the constructor
   * expects.
   */
  @Override
  public BindLechangeModel get() {
    return new BindLechangeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor, returned as a Factory.
   */
  public static Factory<BindLechangeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BindLechangeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
