/*
 * Builds PayCompeletedModel instances for dependency injection from providers of the repository
 * manager, Gson and Application, passed in the order the constructor expects. The three providers
 * are held in final fields and queried only inside get(), so resolution is deferred until a model
 * is requested.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayCompeletedModel_Factory implements Factory<PayCompeletedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayCompeletedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayCompeletedModel get() {
    return new PayCompeletedModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static Factory<PayCompeletedModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayCompeletedModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
