/*
 * Builds ChangeLoginPwdModel instances for Dagger. It keeps one provider per constructor argument,
 * and each get() call pulls a value from each provider and hands the three values to a new model
 * in constructor order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLoginPwdModel_Factory implements Factory<ChangeLoginPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeLoginPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching happens here, so two calls yield two separate models.
   */
  @Override
  public ChangeLoginPwdModel get() {
    return new ChangeLoginPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation hook that only stores the providers; none of them is asked for a value until
   * get().
   */
  public static Factory<ChangeLoginPwdModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeLoginPwdModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
