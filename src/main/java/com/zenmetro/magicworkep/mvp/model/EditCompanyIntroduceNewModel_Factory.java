/*
 * Supplies EditCompanyIntroduceNewModel instances. create stores providers for the repository
 * manager, Gson and Application, and every get() call resolves them and passes them to the model
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCompanyIntroduceNewModel_Factory implements Factory<EditCompanyIntroduceNewModel> {
  /**
   * The fields keep providers, not values, so the dependencies are looked up again on each get()
   * call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditCompanyIntroduceNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditCompanyIntroduceNewModel get() {
    // Nothing is cached, so each call returns a new model. Dependencies are requested in argument
    // order: repository manager, Gson, Application.
    return new EditCompanyIntroduceNewModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<EditCompanyIntroduceNewModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditCompanyIntroduceNewModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
