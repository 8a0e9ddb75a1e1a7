/*
 * Builds AppointPayCtimePresenter instances for Dagger. It holds one Provider for each constructor
 * argument and resolves all six anew on every get call. create and the public constructor both
 * wire the providers. get passes their current values to the presenter in this order: model, view,
 * error handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AppointPayCtimeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointPayCtimePresenter_Factory implements Factory<AppointPayCtimePresenter> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get runs, and each get
   * may receive whatever its provider returns at that moment.
   */
  private final Provider<AppointPayCtimeContract.Model> modelProvider;

  private final Provider<AppointPayCtimeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppointPayCtimePresenter_Factory(
      Provider<AppointPayCtimeContract.Model> modelProvider,
      Provider<AppointPayCtimeContract.View> rootViewProvider,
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
  public AppointPayCtimePresenter get() {
    // Each call builds a new presenter and calls every provider exactly once. Whether the
    // presenter is reused depends on how this factory is wrapped by its caller.
    return new AppointPayCtimePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<AppointPayCtimePresenter> create(
      Provider<AppointPayCtimeContract.Model> modelProvider,
      Provider<AppointPayCtimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Does the same as the constructor but returns the Factory interface type, so callers depend
    // only on Factory<AppointPayCtimePresenter>.
    return new AppointPayCtimePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
