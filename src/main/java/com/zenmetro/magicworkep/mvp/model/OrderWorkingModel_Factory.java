/*
 * Builds OrderWorkingModel instances from three providers, one per constructor argument. Each
 * get() reads every provider and passes the values in constructor order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderWorkingModel_Factory implements Factory<OrderWorkingModel> {
  /**
   * Kept as a provider so the value is fetched at each get() rather than up front.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderWorkingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is built on every call; nothing is cached here.
   */
  @Override
  public OrderWorkingModel get() {  
    return new OrderWorkingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut with the same effect as calling the constructor directly.
   */
  public static Factory<OrderWorkingModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new OrderWorkingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
