/*
 * Creates MyIntegrationModel objects for Dagger. The constructor stores providers for the
 * repository manager, Gson and Application. Each get() resolves them in constructor order and
 * returns a new model built from them. The static create method wraps a set of providers into a
 * factory.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIntegrationModel_Factory implements Factory<MyIntegrationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyIntegrationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyIntegrationModel get() {
    return new MyIntegrationModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MyIntegrationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyIntegrationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
