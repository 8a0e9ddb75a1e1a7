/*
 * Builds an OrderPresenter for Dagger's object graph from six Providers, one per constructor
 * argument. The static create method stores the providers, and each get() call pulls one value
 * from every provider and passes them to the presenter constructor. Those values go in the order
 * the constructor declares: model, view, error handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state besides the six providers, so one factory can be shared and asked for presenters
 * many times.
 */
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderPresenter_Factory(Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderPresenter get() {
    // Every call builds a new OrderPresenter and caches nothing, so reuse of a single instance
    // depends on how the graph scopes this binding. Arguments are positional, so a change to the
    // constructor's parameter order needs the same change here.
    return new OrderPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Returns the factory as the Factory interface, so callers only depend on get(). It does no work
   * beyond the constructor, and no provider is read until get() runs.
   */
  public static Factory<OrderPresenter> create(Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
