/*
 * Creates SeeMovePathModel objects for dependency injection. It stores a Provider for each of the
 * three constructor arguments, and each get() passes their current values to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeMovePathModel_Factory implements Factory<SeeMovePathModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SeeMovePathModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeeMovePathModel get() {
    // A separate model is built on each call; whether the Providers hand back shared objects
    // depends on how they are bound.
    return new SeeMovePathModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SeeMovePathModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut that wraps the constructor and returns the object as the Factory interface.
    return new SeeMovePathModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
