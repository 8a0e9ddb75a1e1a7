/*
 * Dagger factory for WorkerClockInSetModel that builds a new model on every get(), passing one
 * value from each provider into the constructor in its declared order: repository manager, Gson,
 * Application. Only the providers are held, so the factory keeps no state between calls. create
 * forwards its three providers to the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerClockInSetModel_Factory
    implements Factory<WorkerClockInSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorkerClockInSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkerClockInSetModel get() {
    // There are no null checks, so a provider that returns null passes null into the model.
    return new WorkerClockInSetModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<WorkerClockInSetModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkerClockInSetModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
