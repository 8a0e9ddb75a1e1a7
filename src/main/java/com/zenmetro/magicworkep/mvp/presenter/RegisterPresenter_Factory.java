/*
 * Creates RegisterPresenter objects for dependency injection from six stored providers, one for
 * each constructor argument. The constructor or create keeps the providers. Each get call resolves
 * all six and passes them to a new presenter, so every call returns a separate presenter whose
 * dependencies are whatever the providers return at that moment.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Holding providers instead of values defers every dependency lookup to get.
   */
  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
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
  public RegisterPresenter get() {
    // The order model, view, error handler, application, image loader, app manager matches
    // RegisterPresenter's injected constructor.
    return new RegisterPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static way to build the factory; it stores the providers without resolving any of them.
   */
  public static Factory<RegisterPresenter> create(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
