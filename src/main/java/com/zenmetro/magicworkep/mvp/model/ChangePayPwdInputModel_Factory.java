/*
 * Builds ChangePayPwdInputModel instances for Dagger. The providers for the three constructor
 * arguments are stored once, and each get() asks each of them for a value and constructs a new
 * model from the results, in constructor order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePayPwdInputModel_Factory implements Factory<ChangePayPwdInputModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePayPwdInputModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call creates a separate model; nothing is reused between calls here.
   */
  @Override
  public ChangePayPwdInputModel get() {
    return new ChangePayPwdInputModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation hook; it stores the providers without querying any of them until get() is
   * called.
   */
  public static Factory<ChangePayPwdInputModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePayPwdInputModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
