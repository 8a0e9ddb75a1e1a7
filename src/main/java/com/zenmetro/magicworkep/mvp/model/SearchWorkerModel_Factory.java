/*
 * Creates SearchWorkerModel objects for dependency injection. It holds one Provider for each
 * constructor argument and calls the constructor with a value from each of them every time get()
 * runs.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWorkerModel_Factory implements Factory<SearchWorkerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchWorkerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchWorkerModel get() {
    // A new model is built on every call; nothing is stored between calls.
    return new SearchWorkerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SearchWorkerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut equivalent to calling the constructor, typed as the Factory interface for
    // callers that depend on it.
    return new SearchWorkerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
