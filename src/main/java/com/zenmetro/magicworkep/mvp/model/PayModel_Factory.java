/*
 * Dagger factory for PayModel. The constructor stores the three providers. Every get() reads each
 * provider afresh and constructs a new PayModel, keeping nothing between calls, so any sharing of
 * dependencies comes from the providers' scoping.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayModel get() {
    // The values are passed in the constructor's order: repository manager, Gson, Application.
    return new PayModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator returning a new factory over the given providers, typed as Factory<PayModel>.
   */
  public static Factory<PayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
