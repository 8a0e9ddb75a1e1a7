/*
 * Builds UserInfoSetModel objects for dependency injection. A provider is kept for each
 * constructor argument, and each get() reads all three and calls the model constructor with the
 * repository manager, the Gson and the Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoSetModel_Factory implements Factory<UserInfoSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoSetModel get() {
    // Every call yields a distinct model, since nothing here caches instances.
    return new UserInfoSetModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that is equivalent to invoking the constructor directly.
   */
  public static Factory<UserInfoSetModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoSetModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
