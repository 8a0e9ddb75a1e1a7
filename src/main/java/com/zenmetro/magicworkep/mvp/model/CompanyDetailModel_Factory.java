/*
 * Supplies CompanyDetailModel objects to Dagger. The constructor stores the repository manager,
 * Gson and Application providers. Each get() reads all three and calls the model's constructor
 * with them in that order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyDetailModel_Factory implements Factory<CompanyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompanyDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompanyDetailModel get() {
    // Creates a new model on every call. This class keeps no reference to the models it has
    // produced.
    return new CompanyDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that wraps the same three providers in a new factory.
   */
  public static Factory<CompanyDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompanyDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
