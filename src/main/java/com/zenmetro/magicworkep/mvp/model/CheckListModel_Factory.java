/*
 * Builds CheckListModel instances for Dagger. The constructor stores three providers once. Each
 * get() call then takes one value from every provider and passes them to the model's constructor
 * in this order: repository manager, Gson, application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckListModel_Factory implements Factory<CheckListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CheckListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CheckListModel get() {
    // Every call creates a new model, because this class keeps no cached instance. Any sharing of
    // one model across requests has to come from whatever wraps this factory.
    return new CheckListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CheckListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CheckListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
