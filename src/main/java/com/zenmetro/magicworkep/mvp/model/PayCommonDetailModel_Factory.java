/*
 * Creates PayCommonDetailModel objects for dependency injection by pulling a repository manager, a
 * Gson instance and the Application from the stored providers. The arguments go to the constructor
 * in that same order. The providers are only read when get() runs, not when the factory is built.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayCommonDetailModel_Factory implements Factory<PayCommonDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayCommonDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayCommonDetailModel get() {
    return new PayCommonDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor that keeps the same provider order.
   */
  public static Factory<PayCommonDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayCommonDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
