/*
 * Builds TeamsManagePresenter for the dependency injector. It holds one Provider per constructor
 * argument, and each get() asks every provider for a value and calls the constructor with them in
 * declared order. create is a static shortcut that wraps the same providers in a new factory. The
 * factory never caches the presenter, and whether the dependencies it passes are shared or new
 * depends only on the providers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.TeamsManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamsManagePresenter_Factory implements Factory<TeamsManagePresenter> {
  private final Provider<TeamsManageContract.Model> modelProvider;

  private final Provider<TeamsManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public TeamsManagePresenter_Factory(
      Provider<TeamsManageContract.Model> modelProvider,
      Provider<TeamsManageContract.View> rootViewProvider,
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
  public TeamsManagePresenter get() {
    // The order must match the constructor: model, view, error handler, application, image loader,
    // app manager. handlerProvider fills the errorHandler parameter.
    return new TeamsManagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory each time; it behaves the same as calling the constructor with these
   * providers.
   */
  public static Factory<TeamsManagePresenter> create(
      Provider<TeamsManageContract.Model> modelProvider,
      Provider<TeamsManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeamsManagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
