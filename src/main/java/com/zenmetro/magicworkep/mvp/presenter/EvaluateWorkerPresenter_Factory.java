/*
 * Builds EvaluateWorkerPresenter instances for Dagger: it stores one Provider per constructor
 * argument and, on each get(), pulls a value from every provider and passes them to the presenter
 * constructor in order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.EvaluateWorkerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so injection sites can ask for the presenter without knowing its
 * six dependencies.
 */
public final class EvaluateWorkerPresenter_Factory implements Factory<EvaluateWorkerPresenter> {
  private final Provider<EvaluateWorkerContract.Model> modelProvider;

  private final Provider<EvaluateWorkerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EvaluateWorkerPresenter_Factory(
      Provider<EvaluateWorkerContract.Model> modelProvider,
      Provider<EvaluateWorkerContract.View> rootViewProvider,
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
   * Creates a new presenter on every call, because this class caches nothing.
   */
  @Override
  public EvaluateWorkerPresenter get() {
    return new EvaluateWorkerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; the argument order must match the
   * presenter constructor: model, view, error handler, application, image loader, app manager.
   */
  public static Factory<EvaluateWorkerPresenter> create(
      Provider<EvaluateWorkerContract.Model> modelProvider,
      Provider<EvaluateWorkerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EvaluateWorkerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
