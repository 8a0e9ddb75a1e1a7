/*
 * Supplies CustomerServicesModel instances. create stores three providers, and each get() call
 * pulls one value from each provider and constructs a new model from them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServicesModel_Factory implements Factory<CustomerServicesModel> {
  /**
   * These stay as providers, so the values are resolved once per get() call rather than when the
   * factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomerServicesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerServicesModel get() {
    // Nothing is cached here, so two get() calls give two distinct models. The arguments are
    // requested in order: repository manager, Gson, Application.
    return new CustomerServicesModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CustomerServicesModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomerServicesModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
