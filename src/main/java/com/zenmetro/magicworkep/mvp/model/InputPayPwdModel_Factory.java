/*
 * Builds InputPayPwdModel for Dagger. Providers for the repository manager, Gson and Application
 * are kept and read in that order only inside get().
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPayPwdModel_Factory implements Factory<InputPayPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputPayPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call re-reads every provider and constructs another model. The ActivityScope component is
   * what keeps one instance per activity.
   */
  @Override
  public InputPayPwdModel get() {
    return new InputPayPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Simply wraps the three providers in a new factory.
   */
  public static Factory<InputPayPwdModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InputPayPwdModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
