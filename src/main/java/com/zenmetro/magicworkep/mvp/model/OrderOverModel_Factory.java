/*
 * Builds OrderOverModel instances from three providers, one per constructor argument. On each
 * get() it asks every provider for a value and passes them in constructor order: repository
 * manager, Gson, Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderOverModel_Factory implements Factory<OrderOverModel> {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched at each get() and not
   * when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderOverModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructs a new model on every call; this class itself caches nothing between calls.
   */
  @Override
  public OrderOverModel get() {  
    return new OrderOverModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that is equivalent to calling the constructor with the same three providers.
   */
  public static Factory<OrderOverModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new OrderOverModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
