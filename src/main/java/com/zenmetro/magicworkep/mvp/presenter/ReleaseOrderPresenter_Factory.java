/*
 * Lets Dagger create ReleaseOrderPresenter from six providers, one for each constructor argument,
 * passed in the constructor's order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ReleaseOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers rather than values, so each get() asks every provider again and constructs a
 * new presenter. Whether the injected objects are shared depends on how the providers are scoped.
 */
public final class ReleaseOrderPresenter_Factory implements Factory<ReleaseOrderPresenter> {
  private final Provider<ReleaseOrderContract.Model> modelProvider;

  private final Provider<ReleaseOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReleaseOrderPresenter_Factory(
      Provider<ReleaseOrderContract.Model> modelProvider,
      Provider<ReleaseOrderContract.View> rootViewProvider,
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
   * The argument order must match the presenter constructor: model, view, error handler,
   * application, image loader, app manager.
   */
  @Override
  public ReleaseOrderPresenter get() {
    return new ReleaseOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static entry point that wraps the same six providers in a new factory, with the same effect
   * as calling the constructor.
   */
  public static Factory<ReleaseOrderPresenter> create(
      Provider<ReleaseOrderContract.Model> modelProvider,
      Provider<ReleaseOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReleaseOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
