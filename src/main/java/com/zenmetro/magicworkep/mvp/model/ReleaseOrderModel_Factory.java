/*
 * Creates ReleaseOrderModel objects for dependency injection. It keeps a Provider for each of the
 * three constructor arguments and calls the constructor with their values each time get() runs.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseOrderModel_Factory implements Factory<ReleaseOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ReleaseOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReleaseOrderModel get() {
    // Each call builds a separate model; the static maps in ReleaseOrderModel are shared across
    // all of them no matter how many this produces.
    return new ReleaseOrderModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ReleaseOrderModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut that wraps the constructor and returns the object through the Factory
    // interface.
    return new ReleaseOrderModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
