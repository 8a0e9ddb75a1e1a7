/*
 * Builds AddressSelectModel for Dagger from stored providers of its three dependencies. Each get
 * call asks every provider again and constructs a separate model. Whether the screen shares one
 * instance is decided by the component that uses this factory.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSelectModel_Factory implements Factory<AddressSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AddressSelectModel_Factory(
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
  public AddressSelectModel get() {
    return new AddressSelectModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation path that does the same as the public constructor.
   */
  public static Factory<AddressSelectModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddressSelectModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
