/*
 * Dagger Factory for ProjectDesModel. It keeps three providers and on every get() constructs a new
 * model with the values they supply. create wraps the constructor as a static call.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDesModel_Factory implements Factory<ProjectDesModel> {
  /**
   * Each provider is consulted only inside get(), so dependencies are not resolved when the
   * factory itself is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectDesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads repository manager, Gson and Application in that order, then builds the model. A new
   * instance comes back on each call.
   */
  @Override
  public ProjectDesModel get() {
    return new ProjectDesModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ProjectDesModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectDesModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
