/*
 * Dagger factory for PayMentionModel. It stores three providers and, on each get(), reads the
 * repository manager, Gson and Application from them at that moment to build a fresh model. No
 * instance is cached here, so sharing between models depends only on the providers' own scoping.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMentionModel_Factory implements Factory<PayMentionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayMentionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayMentionModel get() {
    // Arguments follow the model constructor's parameter order.
    return new PayMentionModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that wraps the same three providers and returns the factory as
   * Factory<PayMentionModel>.
   */
  public static Factory<PayMentionModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayMentionModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
