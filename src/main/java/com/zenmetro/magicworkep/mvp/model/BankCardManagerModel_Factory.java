/*
 * Supplies BankCardManagerModel objects to Dagger by reading a repository manager, a Gson and the
 * Application from three providers and passing them to the model's constructor. The providers are
 * stored once, and each get() asks all three again. Whether objects are shared therefore depends
 * on how those providers are scoped.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardManagerModel_Factory implements Factory<BankCardManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BankCardManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on each call, reading the providers in constructor order: repository
   * manager, Gson, then Application.
   */
  @Override
  public BankCardManagerModel get() {
    return new BankCardManagerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the same factory under the Factory interface
   * type.
   */
  public static Factory<BankCardManagerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BankCardManagerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
