/*
 * Creates MessageOrderModel objects for Dagger. The constructor stores three providers. Each get()
 * asks them for a repository manager, a Gson and an Application, in the model constructor's
 * parameter order, and passes the results to a new model. The static create method wraps a given
 * set of providers in such a factory.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageOrderModel_Factory implements Factory<MessageOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageOrderModel get() {
    return new MessageOrderModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MessageOrderModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageOrderModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
