/*
 * Builds ProjectHistoryPresenter objects for Dagger. The six providers are stored when the factory
 * is constructed or created. Each get call then asks every provider for a value and passes the
 * values to the presenter constructor in a fixed order. Nothing is cached here, so every get
 * returns a new presenter. Whether the model, view or helpers are shared between presenters
 * depends only on the providers passed in.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectHistoryPresenter_Factory implements Factory<ProjectHistoryPresenter> {
  /**
   * Providers are held unresolved, so no dependency is fetched until get runs. A scoped or lazy
   * provider keeps its own behaviour.
   */
  private final Provider<ProjectHistoryContract.Model> modelProvider;

  private final Provider<ProjectHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProjectHistoryPresenter_Factory(
      Provider<ProjectHistoryContract.Model> modelProvider,
      Provider<ProjectHistoryContract.View> rootViewProvider,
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
  public ProjectHistoryPresenter get() {
    // Each provider's get runs on every call, in argument order: model, view, error handler,
    // application, image loader, app manager. This order must match the presenter constructor's
    // parameter order.
    return new ProjectHistoryPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ProjectHistoryPresenter> create(
      Provider<ProjectHistoryContract.Model> modelProvider,
      Provider<ProjectHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that does the same as the constructor. It returns the Factory interface
    // type, so callers need not name this class.
    return new ProjectHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
