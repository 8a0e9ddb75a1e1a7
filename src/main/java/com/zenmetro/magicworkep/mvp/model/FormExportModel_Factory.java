/*
 * Gives Dagger a way to build FormExportModel: the three providers are stored at construction and
 * read only when get() runs. Their values go to the model constructor in the order repository
 * manager, Gson, Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormExportModel_Factory implements Factory<FormExportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FormExportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads each provider again and makes a new model. Any reuse of one instance comes
   * from the scope that wraps this factory, not from here.
   */
  @Override
  public FormExportModel get() {
    return new FormExportModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the three providers. Nothing is resolved until get() is called.
   */
  public static Factory<FormExportModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FormExportModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
