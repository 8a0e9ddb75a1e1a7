/*
 * Creates SelectAddressModel objects for dependency injection. It stores one Provider for each
 * constructor argument, and each get() calls the constructor with values taken from all three.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddressModel_Factory implements Factory<SelectAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectAddressModel get() {
    // A new model is built every time; the Providers decide whether the objects passed in are
    // shared.
    return new SelectAddressModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SelectAddressModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut that wraps the constructor and returns the object through the Factory
    // interface.
    return new SelectAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
