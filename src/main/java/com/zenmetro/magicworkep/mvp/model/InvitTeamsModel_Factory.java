/*
 * Makes InvitTeamsModel instances for Dagger. The repository manager, Gson and Application
 * providers are stored and read in that order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitTeamsModel_Factory implements Factory<InvitTeamsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvitTeamsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is built on each call from freshly read provider values. Per-activity reuse
   * depends on the scoped component.
   */
  @Override
  public InvitTeamsModel get() {
    return new InvitTeamsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only creates the factory around the given providers.
   */
  public static Factory<InvitTeamsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvitTeamsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
