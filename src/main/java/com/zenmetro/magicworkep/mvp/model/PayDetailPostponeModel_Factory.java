/*
 * Creates PayDetailPostponeModel instances for dependency injection by reading a repository
 * manager, Gson and Application from the providers handed to it. These are passed to the
 * constructor in that order. The providers are kept in final fields and are not read until get()
 * is called.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayDetailPostponeModel_Factory implements Factory<PayDetailPostponeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayDetailPostponeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayDetailPostponeModel get() {
    return new PayDetailPostponeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor with identical behaviour and argument order.
   */
  public static Factory<PayDetailPostponeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayDetailPostponeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
