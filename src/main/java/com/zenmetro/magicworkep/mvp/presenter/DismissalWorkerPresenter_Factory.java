/*
 * Supplies DismissalWorkerPresenter instances to Dagger. It keeps one Provider for each of the
 * presenter's six constructor arguments: model, view, error handler, application, image loader and
 * app manager. Every get call reads each provider once and constructs a new presenter from the
 * values. The static create method builds the factory from the same six providers and returns it
 * as a Factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.DismissalWorkerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DismissalWorkerPresenter_Factory implements Factory<DismissalWorkerPresenter> {
  private final Provider<DismissalWorkerContract.Model> modelProvider;

  private final Provider<DismissalWorkerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so dependencies resolve only when get runs.
   */
  public DismissalWorkerPresenter_Factory(
      Provider<DismissalWorkerContract.Model> modelProvider,
      Provider<DismissalWorkerContract.View> rootViewProvider,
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
  public DismissalWorkerPresenter get() {
    // Values are read in constructor parameter order. A provider that throws stops construction,
    // and no presenter is returned.
    return new DismissalWorkerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the public constructor, exposed for callers that only need the Factory type.
   */
  public static Factory<DismissalWorkerPresenter> create(
      Provider<DismissalWorkerContract.Model> modelProvider,
      Provider<DismissalWorkerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DismissalWorkerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
