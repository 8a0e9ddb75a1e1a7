/*
 * Dagger factory for LoginModel. It keeps providers for the repository manager, Gson and
 * Application, and on each get() it reads all three and builds a fresh model. It caches nothing,
 * so no instance is reused between get() calls.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Provider values go in constructor order and are not checked for null.
    return new LoginModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper that builds the factory the same way the constructor does.
   */
  public static Factory<LoginModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
