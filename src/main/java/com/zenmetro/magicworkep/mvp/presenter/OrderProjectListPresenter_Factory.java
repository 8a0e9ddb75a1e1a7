/*
 * Supplies OrderProjectListPresenter instances to Dagger from six Providers, one per constructor
 * argument. create stores the providers without touching them. Each get() reads every provider
 * once and builds a new presenter, passing the values in the constructor's declared order: model,
 * view, error handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OrderProjectListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All state is the six final providers, so the factory is immutable once built.
 */
public final class OrderProjectListPresenter_Factory implements Factory<OrderProjectListPresenter> {
  private final Provider<OrderProjectListContract.Model> modelProvider;

  private final Provider<OrderProjectListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderProjectListPresenter_Factory(Provider<OrderProjectListContract.Model> modelProvider,
      Provider<OrderProjectListContract.View> rootViewProvider,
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
  public OrderProjectListPresenter get() {
    // Creates a new presenter on every call and caches nothing, so single-instance behaviour
    // depends on graph scoping. Argument positions must match the constructor's parameter order.
    return new OrderProjectListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<OrderProjectListPresenter> create(
      Provider<OrderProjectListContract.Model> modelProvider,
      Provider<OrderProjectListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Exposes the factory only through the Factory interface. Providers are read later, when get()
    // runs.
    return new OrderProjectListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
