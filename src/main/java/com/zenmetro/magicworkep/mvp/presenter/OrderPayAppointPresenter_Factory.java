/*
 * Builds OrderPayAppointPresenter instances for Dagger. It holds one Provider for each constructor
 * argument, and each get() call reads every provider once and passes the values straight to the
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OrderPayAppointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each final field matches one constructor parameter of the presenter, in the same order.
 */
public final class OrderPayAppointPresenter_Factory implements Factory<OrderPayAppointPresenter> {
  private final Provider<OrderPayAppointContract.Model> modelProvider;

  private final Provider<OrderPayAppointContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here, and nothing is resolved until get() is called.
   */
  public OrderPayAppointPresenter_Factory(
      Provider<OrderPayAppointContract.Model> modelProvider,
      Provider<OrderPayAppointContract.View> rootViewProvider,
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
   * Each call builds a new presenter; any reuse across calls depends on the providers and the
   * scope that wraps this factory. The argument order must match the presenter's constructor:
   * model, view, handler, application, image loader, app manager.
   */
  @Override
  public OrderPayAppointPresenter get() {
    return new OrderPayAppointPresenter(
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
  public static Factory<OrderPayAppointPresenter> create(
      Provider<OrderPayAppointContract.Model> modelProvider,
      Provider<OrderPayAppointContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderPayAppointPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
