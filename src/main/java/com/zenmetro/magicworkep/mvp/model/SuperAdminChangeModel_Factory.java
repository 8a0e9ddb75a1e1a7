/*
 * Supplies SuperAdminChangeModel objects for dependency injection. The three providers are kept
 * from construction, and each get() asks every one of them for a value. The values go to the
 * model's constructor in this order: repository manager, Gson, Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAdminChangeModel_Factory implements Factory<SuperAdminChangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SuperAdminChangeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SuperAdminChangeModel get() {
    // Nothing is cached here, so every call creates a new model and queries each provider again.
    return new SuperAdminChangeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut with the same effect as the constructor; the providers are stored as given,
   * with no null checks.
   */
  public static Factory<SuperAdminChangeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SuperAdminChangeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
