/*
 * Supplies CreatOrInCompanyModel to Dagger by storing providers for the repository manager, Gson
 * and Application and passing their values to the model's constructor in that order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatOrInCompanyModel_Factory implements Factory<CreatOrInCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreatOrInCompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreatOrInCompanyModel get() {
    return new CreatOrInCompanyModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut equal to the constructor, returning the Factory interface type.
   */
  public static Factory<CreatOrInCompanyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreatOrInCompanyModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
