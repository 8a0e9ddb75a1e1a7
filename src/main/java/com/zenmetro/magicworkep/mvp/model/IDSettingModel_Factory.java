/*
 * Creates IDSettingModel for Dagger from three stored providers: repository manager, Gson and
 * Application. Their values are passed to the constructor in that order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDSettingModel_Factory implements Factory<IDSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IDSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads all three providers again and returns a new model. Reuse within an activity
   * comes from the ActivityScope component that wraps this factory.
   */
  @Override
  public IDSettingModel get() {
    return new IDSettingModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only holds the given providers. Resolution is deferred until get().
   */
  public static Factory<IDSettingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IDSettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
