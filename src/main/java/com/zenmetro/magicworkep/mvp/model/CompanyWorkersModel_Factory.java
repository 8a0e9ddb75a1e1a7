/*
 * Creates CompanyWorkersModel for Dagger from providers for the repository manager, Gson and
 * Application, which are passed to the model's constructor in that order. The constructor only
 * stores the providers.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyWorkersModel_Factory implements Factory<CompanyWorkersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompanyWorkersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompanyWorkersModel get() {
    return new CompanyWorkersModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface type.
   */
  public static Factory<CompanyWorkersModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompanyWorkersModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
