/*
 * Builds OrderRecordsModel instances from three stored providers. Each get() reads every provider
 * once and hands the values to the constructor in order: repository manager, Gson, Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRecordsModel_Factory implements Factory<OrderRecordsModel> {
  /**
   * Stored unresolved so the dependency is obtained at each get(), not at factory creation.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a newly constructed model each time; this class caches nothing.
   */
  @Override
  public OrderRecordsModel get() {  
    return new OrderRecordsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor with these providers.
   */
  public static Factory<OrderRecordsModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new OrderRecordsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
