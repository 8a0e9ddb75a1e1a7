/*
 * Produces TeamHomeModel objects from three providers captured at construction time. Calling get()
 * pulls a repository manager, a Gson and an Application from them and hands all three to the model
 * constructor, in that order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamHomeModel_Factory implements Factory<TeamHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeamHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeamHomeModel get() {
    // There is no memoization, so two get() calls return two distinct models.
    return new TeamHomeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method equivalent to new TeamHomeModel_Factory with the same providers.
   */
  public static Factory<TeamHomeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeamHomeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
