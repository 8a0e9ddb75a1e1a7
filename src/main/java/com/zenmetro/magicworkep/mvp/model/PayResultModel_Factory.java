/*
 * Dagger factory for PayResultModel. It stores three providers. Every get() reads the repository
 * manager, Gson and Application from them at that moment and constructs a new model. Nothing is
 * kept between calls, so whether models share dependencies is decided by the providers' scoping.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultModel_Factory implements Factory<PayResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayResultModel get() {
    // The values follow the model constructor's order: repository manager, Gson, Application.
    return new PayResultModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that wraps the given providers and returns the factory as
   * Factory<PayResultModel>.
   */
  public static Factory<PayResultModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayResultModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
