/*
 * Builds ChangePayPwdInput2Model instances for Dagger. It holds the providers for the repository
 * manager, Gson and Application, and each get() pulls one value from each and passes them to a new
 * model in that order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePayPwdInput2Model_Factory implements Factory<ChangePayPwdInput2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePayPwdInput2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new instance per call; this method keeps no reference to the models it returns.
   */
  @Override
  public ChangePayPwdInput2Model get() {
    return new ChangePayPwdInput2Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method that wraps the providers without calling any of them; values are first
   * drawn when get() runs.
   */
  public static Factory<ChangePayPwdInput2Model> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePayPwdInput2Model_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
