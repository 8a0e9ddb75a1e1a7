/*
 * Dagger Factory that builds a fresh MyRewardModel on every get(), reading the repository manager,
 * Gson and Application from its three stored providers at that moment.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardModel_Factory implements Factory<MyRewardModel> {
  /**
   * Providers are kept rather than values, so each get() resolves current instances.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MyRewardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyRewardModel get() {
    return new MyRewardModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static twin of the constructor that returns the Factory interface, so callers see only get().
   */
  public static Factory<MyRewardModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyRewardModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
