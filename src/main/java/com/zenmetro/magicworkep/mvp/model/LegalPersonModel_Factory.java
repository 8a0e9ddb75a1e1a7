/*
 * Dagger factory for LegalPersonModel. It stores providers for the repository manager, Gson and
 * Application, and on each get() it pulls one value from every provider and constructs a new
 * model. The factory holds no model itself, so no instance is reused between calls.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalPersonModel_Factory implements Factory<LegalPersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LegalPersonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LegalPersonModel get() {
    // Arguments are passed in the model constructor's order, and nothing here checks them for
    // null.
    return new LegalPersonModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor, typed as Factory.
   */
  public static Factory<LegalPersonModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LegalPersonModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
