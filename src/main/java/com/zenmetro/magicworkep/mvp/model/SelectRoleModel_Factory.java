/*
 * Creates SelectRoleModel objects from providers of the repository manager, Gson and Application.
 * create wraps the three providers without calling them. Each get call asks every provider for a
 * value and feeds the results, in constructor order, into a new model.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRoleModel_Factory implements Factory<SelectRoleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectRoleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A fresh SelectRoleModel comes back on each call; this factory keeps no instance between calls.
   */
  @Override
  public SelectRoleModel get() {
    return new SelectRoleModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SelectRoleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectRoleModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
