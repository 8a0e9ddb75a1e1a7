/*
 * Creates ProgressAdjustCheckPresenter objects for dependency injection by holding one Provider
 * for each of the six constructor arguments. get() pulls a value from each provider in constructor
 * order and builds a new presenter on every call. The static create method simply wraps the
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustCheckContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressAdjustCheckPresenter_Factory
    implements Factory<ProgressAdjustCheckPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<ProgressAdjustCheckContract.Model> modelProvider;

  private final Provider<ProgressAdjustCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProgressAdjustCheckPresenter_Factory(
      Provider<ProgressAdjustCheckContract.Model> modelProvider,
      Provider<ProgressAdjustCheckContract.View> rootViewProvider,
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

  /**
   * This method caches nothing, so two calls return two distinct presenters.
   */
  @Override
  public ProgressAdjustCheckPresenter get() {
    return new ProgressAdjustCheckPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ProgressAdjustCheckPresenter> create(
      Provider<ProgressAdjustCheckContract.Model> modelProvider,
      Provider<ProgressAdjustCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProgressAdjustCheckPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
