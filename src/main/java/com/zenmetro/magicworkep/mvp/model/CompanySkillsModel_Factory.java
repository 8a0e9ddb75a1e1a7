/*
 * Builds CompanySkillsModel instances for Dagger from three providers, for the repository manager,
 * Gson and Application, in the same order as the model's injected constructor. The constructor
 * only stores the providers, and get resolves them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanySkillsModel_Factory implements Factory<CompanySkillsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompanySkillsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompanySkillsModel get() {
    return new CompanySkillsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor, typed as the Factory interface.
   */
  public static Factory<CompanySkillsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompanySkillsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
