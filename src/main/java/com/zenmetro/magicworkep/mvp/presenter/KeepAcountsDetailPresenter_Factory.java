/*
 * Builds KeepAcountsDetailPresenter for Dagger from six providers matching its constructor. The
 * constructor and create just store them. Dependencies are pulled only when get runs.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KeepAcountsDetailPresenter_Factory implements Factory<KeepAcountsDetailPresenter> {
  /**
   * Keeping providers instead of values means each dependency is fetched again on every get.
   */
  private final Provider<KeepAcountsDetailContract.Model> modelProvider;

  private final Provider<KeepAcountsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public KeepAcountsDetailPresenter_Factory(
      Provider<KeepAcountsDetailContract.Model> modelProvider,
      Provider<KeepAcountsDetailContract.View> rootViewProvider,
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
  public KeepAcountsDetailPresenter get() {
    // Each call creates a new presenter and reads every provider once, in constructor order. This
    // method holds no instance between calls.
    return new KeepAcountsDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<KeepAcountsDetailPresenter> create(
      Provider<KeepAcountsDetailContract.Model> modelProvider,
      Provider<KeepAcountsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Behaves like the constructor. The order model, view, error handler, application, image
    // loader, app manager must be kept.
    return new KeepAcountsDetailPresenter_Factory(
            modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
