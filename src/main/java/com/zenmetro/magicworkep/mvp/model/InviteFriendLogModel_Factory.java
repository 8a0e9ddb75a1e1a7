/*
 * Supplies InviteFriendLogModel instances to Dagger by keeping a provider for each constructor
 * argument and calling them in get.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendLogModel_Factory implements Factory<InviteFriendLogModel> {
  /**
   * Stored unresolved; a provider's value is requested only inside get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteFriendLogModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteFriendLogModel get() {
    // Makes a new model on each call. The three values are fetched fresh each time and passed as
    // repository manager, Gson, Application, the order the constructor expects.
    return new InviteFriendLogModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InviteFriendLogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InviteFriendLogModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
