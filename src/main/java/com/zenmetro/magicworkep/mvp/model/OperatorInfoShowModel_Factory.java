/*
 * Dagger Factory that returns a newly built OperatorInfoShowModel on each get(), fed by its
 * repository manager, Gson and Application providers.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorInfoShowModel_Factory implements Factory<OperatorInfoShowModel> {
  /**
   * Kept as providers so every get() draws current values.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OperatorInfoShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OperatorInfoShowModel get() {
    return new OperatorInfoShowModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that exposes the new factory only as the Factory interface.
   */
  public static Factory<OperatorInfoShowModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OperatorInfoShowModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
