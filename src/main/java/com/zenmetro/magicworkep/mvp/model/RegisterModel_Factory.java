/*
 * Creates RegisterModel objects for dependency injection. It stores one Provider for each
 * constructor argument, and every get() takes a value from each Provider and calls the constructor
 * with them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    // A new model is built on each call and nothing is cached here; whether the three Providers
    // hand back shared objects is up to them.
    return new RegisterModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<RegisterModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut that wraps the constructor and returns the object as the Factory interface
    // type.
    return new RegisterModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
