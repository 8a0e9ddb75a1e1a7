/*
 * Creates RefundDetailPresenter objects for dependency injection from six providers, one for each
 * constructor argument. The constructor or create stores the providers. Each get call then
 * resolves all six and passes the values to a new presenter, so every call yields a separate
 * presenter, while whether its dependencies are shared is decided by the providers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.RefundDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundDetailPresenter_Factory implements Factory<RefundDetailPresenter> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get runs.
   */
  private final Provider<RefundDetailContract.Model> modelProvider;

  private final Provider<RefundDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RefundDetailPresenter_Factory(
      Provider<RefundDetailContract.Model> modelProvider,
      Provider<RefundDetailContract.View> rootViewProvider,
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
  public RefundDetailPresenter get() {
    // Values are fetched in the order model, view, error handler, application, image loader, app
    // manager, which matches the presenter constructor's parameters.
    return new RefundDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the six providers without calling any of them and exposes only the Factory interface.
   */
  public static Factory<RefundDetailPresenter> create(
      Provider<RefundDetailContract.Model> modelProvider,
      Provider<RefundDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RefundDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
