/*
 * Supplies HomeModel instances to Dagger. It keeps providers for the repository manager, Gson and
 * Application, and reads them only when an instance is requested.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call pulls fresh values from all three providers and builds a separate HomeModel.
   * Sharing one instance per fragment depends on the scoped component around this factory.
   */
  @Override
  public HomeModel get() {
    return new HomeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * The static constructor shortcut only stores the providers and does no lookup.
   */
  public static Factory<HomeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
