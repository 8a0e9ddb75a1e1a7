/*
 * Supplies PayHistoryModel instances for dependency injection from providers of the repository
 * manager, Gson and Application, in the order the constructor takes them. The providers are only
 * stored at construction and are read each time get() runs.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayHistoryModel_Factory implements Factory<PayHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayHistoryModel get() {
    return new PayHistoryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method that behaves exactly like the constructor.
   */
  public static Factory<PayHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayHistoryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
