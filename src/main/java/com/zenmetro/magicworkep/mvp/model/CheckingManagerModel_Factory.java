/*
 * Supplies CheckingManagerModel objects to Dagger. The three providers are captured at
 * construction. Each get() pulls a value from each provider and hands them to the model's
 * injectable constructor, which keeps the repository manager through BaseModel and the other two
 * in its own fields.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckingManagerModel_Factory implements Factory<CheckingManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CheckingManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CheckingManagerModel get() {
    // No instance is kept here, so two get() calls give two separate models. Any activity-level
    // reuse depends on the provider that wraps this factory.
    return new CheckingManagerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point used in place of the constructor, which does the same work.
   */
  public static Factory<CheckingManagerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CheckingManagerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
