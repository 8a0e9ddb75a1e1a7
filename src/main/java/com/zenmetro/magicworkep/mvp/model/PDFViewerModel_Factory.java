/*
 * Builds PDFViewerModel instances by pulling one value from each stored provider on every get()
 * and passing them in constructor order: repository manager, Gson, Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFViewerModel_Factory implements Factory<PDFViewerModel> {
  /**
   * Stored unresolved so the repository manager is obtained at each get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PDFViewerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructs a fresh model per call; this class keeps no instance between calls.
   */
  @Override
  public PDFViewerModel get() {  
    return new PDFViewerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static Factory<PDFViewerModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new PDFViewerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
