/*
 * Builds PayDetailPresenter instances for dependency injection. It holds one Provider per
 * constructor argument and, on each get(), asks every provider for a value and passes the values
 * to the presenter constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PayDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayDetailPresenter_Factory implements Factory<PayDetailPresenter> {
  private final Provider<PayDetailContract.Model> modelProvider;

  private final Provider<PayDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get() runs.
   */
  public PayDetailPresenter_Factory(
      Provider<PayDetailContract.Model> modelProvider,
      Provider<PayDetailContract.View> rootViewProvider,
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
  public PayDetailPresenter get() {
    // Each call constructs a new presenter. Provider values are fetched in the constructor's
    // parameter order, model first and app manager last.
    return new PayDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers in a new factory; no provider is queried
   * and no presenter is built until get() is called.
   */
  public static Factory<PayDetailPresenter> create(
      Provider<PayDetailContract.Model> modelProvider,
      Provider<PayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
