/*
 * Builds OrderCancelDetailPresenter for Dagger. It holds one provider for each constructor
 * argument, in the constructor's order. Each get() call asks every provider for a value and builds
 * a new presenter from them, and the static create method only wraps the constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderCancelDetailPresenter_Factory implements Factory<OrderCancelDetailPresenter> {
  // The six provider fields are fixed at construction, and get() reads each of them once per
  // presenter it builds.
  private final Provider<OrderCancelDetailContract.Model> modelProvider;

  private final Provider<OrderCancelDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderCancelDetailPresenter_Factory(Provider<OrderCancelDetailContract.Model> modelProvider,
      Provider<OrderCancelDetailContract.View> rootViewProvider,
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
  public OrderCancelDetailPresenter get() {
    // The arguments are passed in the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager.
    return new OrderCancelDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<OrderCancelDetailPresenter> create(
      Provider<OrderCancelDetailContract.Model> modelProvider,
      Provider<OrderCancelDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderCancelDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
