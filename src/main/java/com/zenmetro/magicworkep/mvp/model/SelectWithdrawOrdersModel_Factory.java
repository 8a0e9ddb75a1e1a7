/*
 * Supplies SelectWithdrawOrdersModel instances built from three providers: a repository manager, a
 * Gson and the Application. create only captures the providers. Every get call resolves each
 * provider once and hands the three values to the model constructor in the order it declares them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectWithdrawOrdersModel_Factory implements Factory<SelectWithdrawOrdersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectWithdrawOrdersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a separate model built from freshly resolved provider values; nothing is
   * reused here.
   */
  @Override
  public SelectWithdrawOrdersModel get() {
    return new SelectWithdrawOrdersModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SelectWithdrawOrdersModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectWithdrawOrdersModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
