/*
 * Dagger factory that builds a WorksModel from three providers, one for each constructor parameter
 * and in the same order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorksModel_Factory implements Factory<WorksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorksModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks all three providers and constructs a new WorksModel. Any reuse of one instance
   * has to come from scoping applied around this factory, since nothing is cached here.
   */
  @Override
  public WorksModel get() {
    return new WorksModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that takes the same arguments as the constructor and returns the object as
   * the Factory interface.
   */
  public static Factory<WorksModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorksModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
