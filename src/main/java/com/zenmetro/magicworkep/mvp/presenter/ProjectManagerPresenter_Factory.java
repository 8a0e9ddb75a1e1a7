/*
 * Builds ProjectManagerPresenter objects for Dagger. The six providers are stored at construction.
 * Each get resolves every provider once and calls the presenter constructor with model, view,
 * error handler, application, image loader and app manager in that order. Nothing is cached, so
 * each get returns a new presenter. Any sharing of the underlying objects comes from the
 * providers' own scoping.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectManagerPresenter_Factory implements Factory<ProjectManagerPresenter> {
  /**
   * Providers are kept unresolved until get is called.
   */
  private final Provider<ProjectManagerContract.Model> modelProvider;

  private final Provider<ProjectManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProjectManagerPresenter_Factory(
      Provider<ProjectManagerContract.Model> modelProvider,
      Provider<ProjectManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProjectManagerPresenter get() {
    // The argument order must match the constructor's parameter order, because each provider feeds
    // the parameter at the same position.
    return new ProjectManagerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ProjectManagerPresenter> create(
      Provider<ProjectManagerContract.Model> modelProvider,
      Provider<ProjectManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that does the same as the constructor. It returns the Factory interface
    // type.
    return new ProjectManagerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
