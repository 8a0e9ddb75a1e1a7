/*
 * Dagger Factory for ProgressManagerModel. It holds providers for the three constructor
 * dependencies and builds a new model from them on every get(). create is a static equivalent of
 * the constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressManagerModel_Factory implements Factory<ProgressManagerModel> {
  /**
   * Providers are stored instead of values so resolution is deferred until a model is actually
   * requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProgressManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves repository manager, Gson and Application in argument order, then constructs the
   * model. Nothing is cached here, so two calls give two objects.
   */
  @Override
  public ProgressManagerModel get() {
    return new ProgressManagerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProgressManagerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProgressManagerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
