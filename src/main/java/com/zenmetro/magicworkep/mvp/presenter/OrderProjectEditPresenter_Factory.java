/*
 * Supplies OrderProjectEditPresenter instances to Dagger through six Providers, one per
 * constructor argument. create stores the providers without reading them. Each get() then reads
 * every provider once and builds a new presenter, passing the values in the constructor's declared
 * order: model, view, error handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OrderProjectEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Immutable after construction, since all fields are final providers.
 */
public final class OrderProjectEditPresenter_Factory implements Factory<OrderProjectEditPresenter> {
  private final Provider<OrderProjectEditContract.Model> modelProvider;

  private final Provider<OrderProjectEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderProjectEditPresenter_Factory(Provider<OrderProjectEditContract.Model> modelProvider,
      Provider<OrderProjectEditContract.View> rootViewProvider,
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
  public OrderProjectEditPresenter get() {
    // Builds a new presenter on each call with no caching, so any single-instance behaviour comes
    // from the graph's scoping. The argument order must track the constructor's parameter order.
    return new OrderProjectEditPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<OrderProjectEditPresenter> create(
      Provider<OrderProjectEditContract.Model> modelProvider,
      Provider<OrderProjectEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Returns the factory behind the Factory interface. No provider is read until get() is called.
    return new OrderProjectEditPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
