/*
 * Creates BusinessChangeReplyModel objects for Dagger. It holds providers for the repository
 * manager, Gson and the Application, and gives their current values to the model's constructor
 * each time an instance is requested.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessChangeReplyModel_Factory implements Factory<BusinessChangeReplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessChangeReplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a separate model; the three providers are read once each, in constructor
   * order.
   */
  @Override
  public BusinessChangeReplyModel get() {
    return new BusinessChangeReplyModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that wraps the three providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<BusinessChangeReplyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BusinessChangeReplyModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
