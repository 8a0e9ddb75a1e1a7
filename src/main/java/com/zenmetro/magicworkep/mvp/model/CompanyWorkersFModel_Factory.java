/*
 * Supplies CompanyWorkersFModel to Dagger by holding providers for the repository manager, Gson
 * and Application and passing their values to the model's constructor in that order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyWorkersFModel_Factory implements Factory<CompanyWorkersFModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompanyWorkersFModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompanyWorkersFModel get() {
    return new CompanyWorkersFModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut for the constructor that hands back the Factory interface type.
   */
  public static Factory<CompanyWorkersFModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompanyWorkersFModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
