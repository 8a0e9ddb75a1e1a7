/*
 * Builds OrderPayDetailsPresenter instances for Dagger. It holds one Provider for each constructor
 * argument, and each get() call reads every provider once and passes the values to the constructor
 * in its declared order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OrderPayDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each final field matches one constructor parameter of the presenter, in the same order.
 */
public final class OrderPayDetailsPresenter_Factory implements Factory<OrderPayDetailsPresenter> {
  private final Provider<OrderPayDetailsContract.Model> modelProvider;

  private final Provider<OrderPayDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public OrderPayDetailsPresenter_Factory(
      Provider<OrderPayDetailsContract.Model> modelProvider,
      Provider<OrderPayDetailsContract.View> rootViewProvider,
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
   * Builds a new presenter on each call. Reuse across calls comes only from the providers and the
   * scope around this factory. The order must match the constructor: model, view, handler,
   * application, image loader, app manager.
   */
  @Override
  public OrderPayDetailsPresenter get() {
    return new OrderPayDetailsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static entry point that takes the same six providers in the same order and returns them
   * wrapped in a new factory.
   */
  public static Factory<OrderPayDetailsPresenter> create(
      Provider<OrderPayDetailsContract.Model> modelProvider,
      Provider<OrderPayDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderPayDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
