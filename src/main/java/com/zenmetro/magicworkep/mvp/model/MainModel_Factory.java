/*
 * Dagger factory for MainModel. It stores providers for the repository manager, Gson and
 * Application, and on each get() it asks all three for a value and constructs a new model. The
 * factory keeps no instance, so it hands out a different model on every call.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    // Arguments follow the model constructor's order, and null values are passed through
    // unchecked.
    return new MainModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that does the same as the constructor and returns the factory typed as Factory.
   */
  public static Factory<MainModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
