package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for OrderPayDetailsModel. Each get() call constructs a new model and asks every provider
 * for its value again.
 */
public final class OrderPayDetailsModel_Factory implements Factory<OrderPayDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderPayDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderPayDetailsModel get() {  
    // The arguments are passed positionally and must stay in constructor order: repository
    // manager, Gson, Application.
    return new OrderPayDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<OrderPayDetailsModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new OrderPayDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
