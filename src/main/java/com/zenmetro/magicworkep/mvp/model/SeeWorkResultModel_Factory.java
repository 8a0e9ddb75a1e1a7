/*
 * Creates SeeWorkResultModel objects for dependency injection. It keeps a Provider for each
 * constructor argument, and every get() asks each Provider for a value and builds a new model with
 * them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeWorkResultModel_Factory implements Factory<SeeWorkResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SeeWorkResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeeWorkResultModel get() {
    // Nothing is cached between calls, so each call yields a new model.
    return new SeeWorkResultModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SeeWorkResultModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut equivalent to calling the constructor, typed as the Factory interface.
    return new SeeWorkResultModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
