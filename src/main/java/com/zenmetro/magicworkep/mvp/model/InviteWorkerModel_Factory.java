/*
 * Supplies InviteWorkerModel objects to Dagger, keeping one provider per constructor argument and
 * resolving them in get.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteWorkerModel_Factory implements Factory<InviteWorkerModel> {
  /**
   * None of these is read at construction time, only inside get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteWorkerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteWorkerModel get() {
    // Returns a newly constructed model on every call. Its values are fetched from the providers
    // right then, in repository manager, Gson, Application order.
    return new InviteWorkerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InviteWorkerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Creates the factory around the given providers and resolves nothing.
    return new InviteWorkerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
