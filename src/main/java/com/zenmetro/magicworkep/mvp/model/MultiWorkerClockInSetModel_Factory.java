/*
 * Creates MultiWorkerClockInSetModel objects for Dagger. The constructor holds providers for the
 * repository manager, Gson and Application. Each get() resolves all three, in the order the model
 * constructor takes them, and returns a model built from them. The static create method wraps a
 * set of providers in a new factory.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiWorkerClockInSetModel_Factory implements Factory<MultiWorkerClockInSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MultiWorkerClockInSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MultiWorkerClockInSetModel get() {
    return new MultiWorkerClockInSetModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MultiWorkerClockInSetModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MultiWorkerClockInSetModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
