/*
 * Supplies AcountCommitCheckModel to dependency injection by keeping one provider per constructor
 * argument and building a model from them on demand. create is a static shortcut for the
 * constructor, and no model is cached here.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcountCommitCheckModel_Factory implements Factory<AcountCommitCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AcountCommitCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AcountCommitCheckModel get() {
    return new AcountCommitCheckModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AcountCommitCheckModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AcountCommitCheckModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

}
