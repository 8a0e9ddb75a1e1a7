/*
 * Dagger factory for PaymentCompensateModel. The constructor only stores the three providers. Each
 * get() asks every provider for a value at that moment and builds a new model. This factory keeps
 * no instance, so whether two models share a repository manager, Gson or Application depends on
 * the providers' own scoping.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCompensateModel_Factory implements Factory<PaymentCompensateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentCompensateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentCompensateModel get() {
    // The arguments are passed in the constructor's order: repository manager, Gson, Application.
    return new PaymentCompensateModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that does the same as the constructor and returns the factory typed as
   * Factory<PaymentCompensateModel>.
   */
  public static Factory<PaymentCompensateModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PaymentCompensateModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
