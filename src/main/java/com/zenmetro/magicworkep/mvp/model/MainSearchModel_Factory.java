/*
 * Dagger factory for MainSearchModel. It stores providers for the repository manager, Gson and
 * Application, and on each get() it pulls one value from every provider and constructs a fresh
 * model. Nothing is cached here, so two get() calls yield two separate instances.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSearchModel_Factory implements Factory<MainSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainSearchModel get() {
    // Values are passed in constructor parameter order, with no null checks.
    return new MainSearchModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<MainSearchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainSearchModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
