/*
 * Dagger factory for PayRecordModel. It keeps three providers. On each get() it reads the
 * repository manager, Gson and Application from them at that moment and builds a new model. No
 * instance is cached here, so reuse across calls depends only on how the providers are scoped.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRecordModel_Factory implements Factory<PayRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayRecordModel get() {
    // The arguments are given in the model constructor's parameter order.
    return new PayRecordModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that does the same as the constructor and returns the factory typed as
   * Factory<PayRecordModel>.
   */
  public static Factory<PayRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayRecordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
