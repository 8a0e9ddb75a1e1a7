/*
 * Builds ChangeWagesHistoryModel instances for Dagger. The three providers are stored once, and
 * each get() asks each one for a value and constructs a new model from them, following constructor
 * order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeWagesHistoryModel_Factory implements Factory<ChangeWagesHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeWagesHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a separate model; the method keeps no reference to what it returns.
   */
  @Override
  public ChangeWagesHistoryModel get() {
    return new ChangeWagesHistoryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method that wraps the providers without calling them; values are first drawn
   * inside get().
   */
  public static Factory<ChangeWagesHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeWagesHistoryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
