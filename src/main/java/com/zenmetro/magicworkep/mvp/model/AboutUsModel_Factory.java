/*
 * Builds AboutUsModel objects for dependency injection from three providers, one for each
 * constructor argument. The constructor and the static create method only store those providers.
 * Values are taken from them only when get is called.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AboutUsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutUsModel get() {
    return new AboutUsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AboutUsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutUsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
