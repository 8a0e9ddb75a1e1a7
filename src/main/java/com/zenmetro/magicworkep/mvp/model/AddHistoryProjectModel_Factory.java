/*
 * Supplies AddHistoryProjectModel to dependency injection through three stored providers, one per
 * constructor argument. create is a static form of the constructor. The providers are consulted
 * only in get, so any provider setup may finish after this factory is built.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHistoryProjectModel_Factory implements Factory<AddHistoryProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AddHistoryProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddHistoryProjectModel get() {
    return new AddHistoryProjectModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AddHistoryProjectModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddHistoryProjectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
