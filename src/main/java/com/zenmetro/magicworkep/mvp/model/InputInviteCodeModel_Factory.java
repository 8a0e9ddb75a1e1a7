/*
 * Lets Dagger construct InputInviteCodeModel from providers of a repository manager, Gson and
 * Application. They are stored now and read in that order when an instance is needed.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputInviteCodeModel_Factory implements Factory<InputInviteCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputInviteCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calling get() always makes a new model from freshly read provider values. Any one-per-activity
   * reuse is handled by the scoped component, not here.
   */
  @Override
  public InputInviteCodeModel get() {
    return new InputInviteCodeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * This factory method only stores the providers and performs no injection itself.
   */
  public static Factory<InputInviteCodeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InputInviteCodeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
