/*
 * Creates WorkerEvaluateListModel for Dagger. The constructor only stores the three providers.
 * get() reads each provider, calls the model's three-argument constructor and returns a new model
 * per call, while create is a static shortcut for the factory's constructor. Any sharing of the
 * Gson or Application value comes from the providers, not from this class.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerEvaluateListModel_Factory
    implements Factory<WorkerEvaluateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorkerEvaluateListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkerEvaluateListModel get() {
    // The provider order must match the model's constructor parameters.
    return new WorkerEvaluateListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<WorkerEvaluateListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkerEvaluateListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
