/*
 * Builds ApplyWorkListModel for Dagger from three stored providers. Each get call reads every
 * provider again and constructs a new model. Any single-instance behaviour comes from the
 * component that uses this factory.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyWorkListModel_Factory implements Factory<ApplyWorkListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ApplyWorkListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the providers in constructor order: repository manager, Gson, Application.
   */
  @Override
  public ApplyWorkListModel get() {
    return new ApplyWorkListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation path that does the same as the public constructor.
   */
  public static Factory<ApplyWorkListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ApplyWorkListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
