/*
 * Supplies EditCompanyIntroduceModel instances. create stores providers for the repository
 * manager, Gson and Application, and each get() call resolves all three and constructs a new
 * model.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCompanyIntroduceModel_Factory implements Factory<EditCompanyIntroduceModel> {
  /**
   * Providers are stored rather than values, so each get() call gets whatever the providers return
   * at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditCompanyIntroduceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditCompanyIntroduceModel get() {
    // A fresh model is built per call, with dependencies requested in order: repository manager,
    // Gson, Application.
    return new EditCompanyIntroduceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<EditCompanyIntroduceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditCompanyIntroduceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
