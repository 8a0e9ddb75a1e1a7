/*
 * Dagger factory that builds OrderDetailPresenter from six providers, one per constructor
 * parameter. The constructor and create() only keep the providers. get() resolves each provider at
 * call time and passes the values to the presenter constructor in order. No instance is kept, so
 * every get() returns a new presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.Model> modelProvider;
  private final Provider<OrderDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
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
  public OrderDetailPresenter get() {
    // The order must match OrderDetailPresenter's constructor: model, view, error handler,
    // application, image loader, app manager.
    return new OrderDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static factory method equal to calling the constructor, typed as the Factory interface.
   */
  public static Factory<OrderDetailPresenter> create(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
