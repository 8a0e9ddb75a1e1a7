/*
 * Creates WebJSPresenter instances from six Providers in the constructor's order. Each get() takes
 * one value from every provider and builds a new presenter, without caching anything itself.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WebJSContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebJSPresenter_Factory implements Factory<WebJSPresenter> {
  /**
   * The providers are held unchanged and are read only when a presenter is requested.
   */
  private final Provider<WebJSContract.Model> modelProvider;

  private final Provider<WebJSContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WebJSPresenter_Factory(
      Provider<WebJSContract.Model> modelProvider,
      Provider<WebJSContract.View> rootViewProvider,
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
  public WebJSPresenter get() {
    // The argument order must match the WebJSPresenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return new WebJSPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static creation method that is equivalent to the public constructor.
   */
  public static Factory<WebJSPresenter> create(
      Provider<WebJSContract.Model> modelProvider,
      Provider<WebJSContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebJSPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
