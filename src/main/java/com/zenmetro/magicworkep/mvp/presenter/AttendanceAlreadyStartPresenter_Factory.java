/*
 * Builds AttendanceAlreadyStartPresenter instances for Dagger. It keeps one Provider for each
 * constructor argument, set once through create or the constructor. Each get call resolves all six
 * providers and passes the values to the presenter constructor in this order: model, view, error
 * handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AttendanceAlreadyStartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceAlreadyStartPresenter_Factory implements Factory<AttendanceAlreadyStartPresenter> {
  /**
   * Providers are kept rather than resolved values, so the dependencies are looked up fresh on
   * each get call.
   */
  private final Provider<AttendanceAlreadyStartContract.Model> modelProvider;

  private final Provider<AttendanceAlreadyStartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttendanceAlreadyStartPresenter_Factory(
      Provider<AttendanceAlreadyStartContract.Model> modelProvider,
      Provider<AttendanceAlreadyStartContract.View> rootViewProvider,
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
  public AttendanceAlreadyStartPresenter get() {
    // Every call constructs a separate presenter and calls each provider once. Any reuse must come
    // from whatever wraps this factory.
    return new AttendanceAlreadyStartPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<AttendanceAlreadyStartPresenter> create(
      Provider<AttendanceAlreadyStartContract.Model> modelProvider,
      Provider<AttendanceAlreadyStartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same result as the constructor, returned as the Factory interface so callers depend only on
    // Factory<AttendanceAlreadyStartPresenter>.
    return new AttendanceAlreadyStartPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
