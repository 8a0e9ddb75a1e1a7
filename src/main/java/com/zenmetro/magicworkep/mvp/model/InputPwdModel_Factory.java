/*
 * Provides InputPwdModel to Dagger using stored providers for the repository manager, Gson and
 * Application. The providers are read only when get() runs.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPwdModel_Factory implements Factory<InputPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches a value from each provider and passes them, in constructor order, to a brand-new model
   * on every call.
   */
  @Override
  public InputPwdModel get() {
    return new InputPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * This shortcut only stores the providers, and no instance exists until get() is called.
   */
  public static Factory<InputPwdModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InputPwdModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
