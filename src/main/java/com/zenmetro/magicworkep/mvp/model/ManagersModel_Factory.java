/*
 * Dagger factory for ManagersModel. It keeps providers for the repository manager, Gson and
 * Application, and on each get() it reads all three and constructs a new model. It stores no model
 * of its own, so a new one is built on every call.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagersModel_Factory implements Factory<ManagersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ManagersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManagersModel get() {
    // Arguments go in the constructor's order and are not checked for null.
    return new ManagersModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper that builds the factory exactly as the constructor does.
   */
  public static Factory<ManagersModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ManagersModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
