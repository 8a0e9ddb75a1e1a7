/*
 * Dagger factory for KeepAcountsModel. It stores providers for the repository manager, Gson and
 * Application, and on each get() it asks all three for a value and constructs a fresh model. The
 * factory keeps no instance of its own, so it never reuses a model between calls.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeepAcountsModel_Factory implements Factory<KeepAcountsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KeepAcountsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeepAcountsModel get() {
    // Arguments follow the model constructor's parameter order, and values are passed on without
    // null checks.
    return new KeepAcountsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the new factory typed as Factory.
   */
  public static Factory<KeepAcountsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new KeepAcountsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
