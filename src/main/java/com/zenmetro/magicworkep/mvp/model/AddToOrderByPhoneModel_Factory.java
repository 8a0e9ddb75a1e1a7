/*
 * Builds AddToOrderByPhoneModel objects for dependency injection from three providers, one per
 * constructor argument. The providers are stored at construction or through the static create
 * method, and they are read only inside get.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToOrderByPhoneModel_Factory implements Factory<AddToOrderByPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AddToOrderByPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddToOrderByPhoneModel get() {
    return new AddToOrderByPhoneModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AddToOrderByPhoneModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddToOrderByPhoneModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
