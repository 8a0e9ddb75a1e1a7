/*
 * Builds ShowHistoryProjectPresenter instances for dependency injection by holding one Provider
 * per constructor argument and pulling a value from each whenever a presenter is requested. The
 * six providers are fixed at construction, either through the public constructor or the static
 * create method. get() passes their values to the presenter constructor in its declared order:
 * model, view, error handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ShowHistoryProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowHistoryProjectPresenter_Factory implements Factory<ShowHistoryProjectPresenter> {
  private final Provider<ShowHistoryProjectContract.Model> modelProvider;

  private final Provider<ShowHistoryProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShowHistoryProjectPresenter_Factory(
      Provider<ShowHistoryProjectContract.Model> modelProvider,
      Provider<ShowHistoryProjectContract.View> rootViewProvider,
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
   * Calls every provider again on each invocation, so each call returns a new presenter. Whether
   * the model, view and other arguments are shared between presenters depends only on how those
   * providers are scoped.
   */
  @Override
  public ShowHistoryProjectPresenter get() {
    return new ShowHistoryProjectPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point with the same arguments as the constructor, typed as the Factory interface
   * so callers depend only on get().
   */
  public static Factory<ShowHistoryProjectPresenter> create(
      Provider<ShowHistoryProjectContract.Model> modelProvider,
      Provider<ShowHistoryProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShowHistoryProjectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
