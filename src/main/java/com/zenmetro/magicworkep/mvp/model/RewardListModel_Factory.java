/*
 * Creates RewardListModel objects for dependency injection. It holds a Provider for each
 * constructor argument, and each get() asks every Provider for a value and builds a new model from
 * them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardListModel_Factory implements Factory<RewardListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RewardListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RewardListModel get() {
    // Nothing is cached, so two calls give two separate models; what each Provider returns is up
    // to its own binding.
    return new RewardListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<RewardListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut that wraps the constructor and exposes the object as the Factory type.
    return new RewardListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
