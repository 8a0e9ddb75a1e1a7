/*
 * Builds AppointPayShowListPresenter instances for Dagger from six providers, one for each
 * constructor argument. The providers are stored once, through create or the constructor, and each
 * get call resolves every one of them and passes the values to the presenter constructor. The
 * order is model, view, error handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AppointPayShowListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointPayShowListPresenter_Factory implements Factory<AppointPayShowListPresenter> {
  /**
   * Holding providers defers resolution. Nothing is requested from them until get runs, and each
   * call asks again.
   */
  private final Provider<AppointPayShowListContract.Model> modelProvider;

  private final Provider<AppointPayShowListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppointPayShowListPresenter_Factory(
      Provider<AppointPayShowListContract.Model> modelProvider,
      Provider<AppointPayShowListContract.View> rootViewProvider,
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
  public AppointPayShowListPresenter get() {
    // A new presenter is built on every call. Any scoping or reuse has to come from whatever wraps
    // this factory.
    return new AppointPayShowListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<AppointPayShowListPresenter> create(
      Provider<AppointPayShowListContract.Model> modelProvider,
      Provider<AppointPayShowListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that does the same as the constructor, typed as the Factory interface.
    return new AppointPayShowListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
