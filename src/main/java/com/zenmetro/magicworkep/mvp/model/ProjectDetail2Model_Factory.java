/*
 * Dagger Factory for ProjectDetail2Model. It holds providers for its three dependencies and
 * assembles a new model from them each time get() is called. create gives the same factory
 * statically.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetail2Model_Factory implements Factory<ProjectDetail2Model> {
  /**
   * Storing providers defers resolution of every dependency until a model is actually built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectDetail2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Pulls repository manager, Gson and Application in argument order and returns a fresh model.
   * This class does no caching between calls.
   */
  @Override
  public ProjectDetail2Model get() {
    return new ProjectDetail2Model(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectDetail2Model> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectDetail2Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
