/*
 * Creates PraiseSuccessModel instances from three providers: a repository manager, a Gson and the
 * Application. create wraps the providers in a new factory. Every get call queries each provider
 * once and constructs a separate model, and the factory keeps no instance of its own.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PraiseSuccessModel_Factory implements Factory<PraiseSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PraiseSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Values are taken in the constructor's order: repository manager, Gson, then Application.
   */
  @Override
  public PraiseSuccessModel get() {
    return new PraiseSuccessModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PraiseSuccessModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PraiseSuccessModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
