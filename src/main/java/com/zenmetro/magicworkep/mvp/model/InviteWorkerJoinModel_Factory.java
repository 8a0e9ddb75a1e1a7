/*
 * Hands Dagger new InviteWorkerJoinModel objects, built from three stored providers that are
 * consulted only in get.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteWorkerJoinModel_Factory implements Factory<InviteWorkerJoinModel> {
  /**
   * Held unresolved for the factory's lifetime.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteWorkerJoinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteWorkerJoinModel get() {
    // Makes a fresh model per call and asks each provider again. The values go in the
    // constructor's order of repository manager, Gson, Application.
    return new InviteWorkerJoinModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InviteWorkerJoinModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Wraps the providers without resolving any of them.
    return new InviteWorkerJoinModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
