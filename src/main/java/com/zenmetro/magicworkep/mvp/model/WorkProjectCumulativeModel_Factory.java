/*
 * Creates WorkProjectCumulativeModel for Dagger by passing one value from each of the repository
 * manager, Gson and Application providers straight to the three-argument constructor. Each get()
 * makes a new model and calls every provider again, so whether those dependencies are shared
 * depends on the providers given to create. create is a static shortcut for this factory's
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkProjectCumulativeModel_Factory
    implements Factory<WorkProjectCumulativeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorkProjectCumulativeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkProjectCumulativeModel get() {
    // The argument order matches the model constructor: repository manager, Gson, Application.
    return new WorkProjectCumulativeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<WorkProjectCumulativeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkProjectCumulativeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
