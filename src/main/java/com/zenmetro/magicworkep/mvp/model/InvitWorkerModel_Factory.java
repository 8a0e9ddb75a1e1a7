/*
 * Builds InviteWorkerModel objects for Dagger from three stored providers and resolves none of
 * them until get is called.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitWorkerModel_Factory implements Factory<InvitWorkerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvitWorkerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvitWorkerModel get() {
    // Every call creates a new model and asks each provider for its value at that moment. The
    // arguments must stay in the model constructor's order: repository manager, Gson, Application.
    return new InvitWorkerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InvitWorkerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only wraps the providers in a new factory; nothing is resolved here.
    return new InvitWorkerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
