/*
 * Supplies CWorkerManageFModel objects to Dagger from three stored providers: repository manager,
 * Gson and Application. Each request for a model reads all three and hands them to the model's
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CWorkerManageFModel_Factory implements Factory<CWorkerManageFModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CWorkerManageFModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on every call, reading the providers in constructor parameter order.
   */
  @Override
  public CWorkerManageFModel get() {
    return new CWorkerManageFModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the factory under its Factory interface type.
   */
  public static Factory<CWorkerManageFModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CWorkerManageFModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
