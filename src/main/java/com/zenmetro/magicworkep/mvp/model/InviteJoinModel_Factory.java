/*
 * Produces InviteJoinModel instances for Dagger from one provider per constructor parameter, read
 * lazily in get.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteJoinModel_Factory implements Factory<InviteJoinModel> {
  /**
   * Kept as passed in; no value is pulled until get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteJoinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteJoinModel get() {
    // Each invocation yields a distinct model built from freshly requested values. They are passed
    // as repository manager, Gson, Application to match the constructor.
    return new InviteJoinModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InviteJoinModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Just pairs the providers with a new factory object.
    return new InviteJoinModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
