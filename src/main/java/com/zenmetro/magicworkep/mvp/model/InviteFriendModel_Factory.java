/*
 * Creates InviteFriendModel objects on demand for Dagger and holds the three dependency providers
 * until get needs them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendModel_Factory implements Factory<InviteFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteFriendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteFriendModel get() {
    // Calls every provider again on each invocation, so each get returns a separate
    // InviteFriendModel. Swapping the argument order would no longer match the constructor's
    // repository manager, Gson, Application signature.
    return new InviteFriendModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InviteFriendModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut that wraps the given providers without reading them.
    return new InviteFriendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
