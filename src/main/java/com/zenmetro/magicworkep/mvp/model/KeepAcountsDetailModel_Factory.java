/*
 * Creates KeepAcountsDetailModel objects for Dagger from stored providers of its three constructor
 * arguments, resolved only in get.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeepAcountsDetailModel_Factory implements Factory<KeepAcountsDetailModel> {
  /**
   * Held as given; reading happens later, once per get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KeepAcountsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeepAcountsDetailModel get() {
    // Each call returns a separate model built from values fetched at that moment. They are passed
    // in the repository manager, Gson, Application order the constructor declares.
    return new KeepAcountsDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<KeepAcountsDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Wraps the given providers in a new factory without resolving them.
    return new KeepAcountsDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
