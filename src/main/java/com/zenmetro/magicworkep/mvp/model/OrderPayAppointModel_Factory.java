/*
 * Builds OrderPayAppointModel instances from three stored providers, one per constructor argument.
 * Each get() pulls one value from every provider and passes them to the constructor in order:
 * repository manager, Gson, Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayAppointModel_Factory implements Factory<OrderPayAppointModel> {
  /**
   * Kept as a provider so the repository manager is looked up at each get() rather than when the
   * factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderPayAppointModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a fresh model per call; this class holds no cached instance.
   */
  @Override
  public OrderPayAppointModel get() {  
    return new OrderPayAppointModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Convenience entry point that is identical in effect to calling the public constructor.
   */
  public static Factory<OrderPayAppointModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new OrderPayAppointModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
