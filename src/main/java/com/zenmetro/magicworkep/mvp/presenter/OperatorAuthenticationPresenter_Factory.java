/*
 * Dagger factory that builds OperatorAuthenticationPresenter from six providers. It pulls each
 * dependency when get is called and passes them to the injected constructor in parameter order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OperatorAuthenticationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperatorAuthenticationPresenter_Factory implements Factory<OperatorAuthenticationPresenter> {
  /**
   * Holds one provider per constructor parameter, kept final and resolved only in get.
   */
  private final Provider<OperatorAuthenticationContract.Model> modelProvider;

  private final Provider<OperatorAuthenticationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public OperatorAuthenticationPresenter_Factory(
      Provider<OperatorAuthenticationContract.Model> modelProvider,
      Provider<OperatorAuthenticationContract.View> rootViewProvider,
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
   * Returns a new presenter on every call and reads each provider once per call, in constructor
   * order: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public OperatorAuthenticationPresenter get() {
    return new OperatorAuthenticationPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, typed as Factory so callers depend only on
   * the interface.
   */
  public static Factory<OperatorAuthenticationPresenter> create(
      Provider<OperatorAuthenticationContract.Model> modelProvider,
      Provider<OperatorAuthenticationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OperatorAuthenticationPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
