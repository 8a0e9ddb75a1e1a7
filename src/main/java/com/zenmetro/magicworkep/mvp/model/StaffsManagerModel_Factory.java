/*
 * Builds StaffsManagerModel objects from providers of the repository manager, Gson and
 * Application. The static create method only wraps the providers. Each get call resolves all three
 * and hands the values to the model constructor in declaration order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffsManagerModel_Factory implements Factory<StaffsManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StaffsManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new StaffsManagerModel on every call; the providers are read again each time and
   * nothing is cached.
   */
  @Override
  public StaffsManagerModel get() {
    return new StaffsManagerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<StaffsManagerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StaffsManagerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
