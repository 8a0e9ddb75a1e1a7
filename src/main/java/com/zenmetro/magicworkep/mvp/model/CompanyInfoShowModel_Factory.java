/*
 * Supplies CompanyInfoShowModel objects to Dagger. The constructor keeps the repository manager,
 * Gson and Application providers. Each get() asks all three for a value and builds the model from
 * them in that order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInfoShowModel_Factory implements Factory<CompanyInfoShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompanyInfoShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompanyInfoShowModel get() {
    // Every call returns a newly constructed model. This class caches nothing, so any sharing has
    // to come from the wrapping provider.
    return new CompanyInfoShowModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static Factory<CompanyInfoShowModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompanyInfoShowModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
