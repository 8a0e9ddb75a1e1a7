/*
 * Supplies BankInputCodeModel objects to Dagger. It keeps three providers, for the repository
 * manager, Gson and the Application, and passes their current values to the model's constructor
 * whenever an instance is requested.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankInputCodeModel_Factory implements Factory<BankInputCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BankInputCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a separate model per call; each provider is queried once per call, in constructor
   * parameter order.
   */
  @Override
  public BankInputCodeModel get() {
    return new BankInputCodeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that wraps the three providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<BankInputCodeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BankInputCodeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
