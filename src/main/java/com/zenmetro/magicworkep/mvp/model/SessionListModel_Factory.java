/*
 * Builds SessionListModel instances from providers of the repository manager, Gson and
 * Application. create merely wraps the providers. Each get call pulls a value from all three and
 * passes them to the model constructor in declaration order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListModel_Factory implements Factory<SessionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SessionListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new SessionListModel is returned on each call, so two calls never share one model from this
   * factory.
   */
  @Override
  public SessionListModel get() {
    return new SessionListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SessionListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SessionListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
