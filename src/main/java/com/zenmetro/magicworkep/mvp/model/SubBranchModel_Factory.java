/*
 * Creates SubBranchModel instances from three providers: a repository manager, a Gson and the
 * Application. create stores the providers without calling them. Every get call resolves each
 * provider once and passes the three values to the model constructor in its parameter order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubBranchModel_Factory implements Factory<SubBranchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SubBranchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a newly built SubBranchModel; this factory keeps no reference to earlier
   * results.
   */
  @Override
  public SubBranchModel get() {
    return new SubBranchModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SubBranchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SubBranchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
