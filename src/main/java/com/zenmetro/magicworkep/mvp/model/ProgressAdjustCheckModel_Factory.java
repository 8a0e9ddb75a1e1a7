/*
 * Dagger Factory for ProgressAdjustCheckModel. It stores three providers and, on each get(),
 * builds a fresh model from their current values. create is a static shortcut that returns the
 * same thing as calling the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressAdjustCheckModel_Factory implements Factory<ProgressAdjustCheckModel> {
  /**
   * Providers are held rather than instances, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProgressAdjustCheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls the providers in constructor-argument order (repository manager, Gson, Application) and
   * returns a new model every time, because no caching happens in this class.
   */
  @Override
  public ProgressAdjustCheckModel get() {
    return new ProgressAdjustCheckModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProgressAdjustCheckModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProgressAdjustCheckModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
