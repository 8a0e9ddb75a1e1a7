/*
 * Dagger factory that builds OrderCancelPresenter from six providers, one per constructor
 * parameter. The constructor and create() only store the providers, so nothing is resolved until
 * get(). get() asks each provider for its current value and passes the values to the presenter
 * constructor in the constructor's order. get() keeps no instance, so every call yields a new
 * presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCancelPresenter_Factory implements Factory<OrderCancelPresenter> {
  private final Provider<OrderCancelContract.Model> modelProvider;
  private final Provider<OrderCancelContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OrderCancelPresenter_Factory(Provider<OrderCancelContract.Model> modelProvider,
      Provider<OrderCancelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderCancelPresenter get() {
    // The argument order must match OrderCancelPresenter's constructor: model, view, error
    // handler, application, image loader, app manager. Each provider is queried at this moment.
    return new OrderCancelPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<OrderCancelPresenter> create(
      Provider<OrderCancelContract.Model> modelProvider,
      Provider<OrderCancelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderCancelPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
