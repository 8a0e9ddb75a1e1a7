/*
 * Supplies ShowHistoryProjectModel instances built from repository-manager, Gson and Application
 * providers. create captures the three providers without resolving any of them. get asks each
 * provider for a value and passes the results to the model constructor in its parameter order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowHistoryProjectModel_Factory implements Factory<ShowHistoryProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShowHistoryProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves the providers again and constructs a separate model, so this factory holds
   * no instance.
   */
  @Override
  public ShowHistoryProjectModel get() {
    return new ShowHistoryProjectModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ShowHistoryProjectModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShowHistoryProjectModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
