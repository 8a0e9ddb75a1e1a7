/*
 * Dagger factory for OrderCancelDetailNewPresenter, holding one Provider for each of its six
 * constructor arguments. get() reads every provider and passes the values to the presenter
 * constructor in declared order, producing a new presenter each time. The static create builds the
 * factory from the same providers so it can be wired where a Factory is expected.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCancelDetailNewPresenter_Factory implements Factory<OrderCancelDetailNewPresenter> {
  private final Provider<OrderCancelDetailNewContract.Model> modelProvider;

  private final Provider<OrderCancelDetailNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderCancelDetailNewPresenter_Factory(
      Provider<OrderCancelDetailNewContract.Model> modelProvider,
      Provider<OrderCancelDetailNewContract.View> rootViewProvider,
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
   * Each call yields a new presenter; the providers are read in the constructor's parameter order.
   */
  @Override
  public OrderCancelDetailNewPresenter get() {
    return new OrderCancelDetailNewPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning the factory through the Factory interface.
   */
  public static Factory<OrderCancelDetailNewPresenter> create(
      Provider<OrderCancelDetailNewContract.Model> modelProvider,
      Provider<OrderCancelDetailNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderCancelDetailNewPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
