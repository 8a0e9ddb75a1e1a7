/*
 * Builds ApplyInCompanyListModel for Dagger from three stored providers. Every get call queries
 * each provider again and creates a new model. Whether one instance is reused within the activity
 * scope depends on the component that wraps this factory.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyInCompanyListModel_Factory implements Factory<ApplyInCompanyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ApplyInCompanyListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values go in the order the model constructor declares: repository manager, Gson,
   * Application.
   */
  @Override
  public ApplyInCompanyListModel get() {
    return new ApplyInCompanyListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation path that does the same as calling the constructor.
   */
  public static Factory<ApplyInCompanyListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ApplyInCompanyListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
