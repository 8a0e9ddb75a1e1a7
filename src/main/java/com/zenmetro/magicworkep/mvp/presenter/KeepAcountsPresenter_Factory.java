/*
 * Dagger factory that builds KeepAcountsPresenter from six providers, one per constructor
 * argument. The providers are stored at construction and only read when get is called, so each
 * dependency is resolved per presenter rather than when the factory is made.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KeepAcountsPresenter_Factory implements Factory<KeepAcountsPresenter> {
  /**
   * Supplies the model passed as the first constructor argument; the other five fields follow the
   * same order as the parameters of KeepAcountsPresenter's constructor.
   */
  private final Provider<KeepAcountsContract.Model> modelProvider;

  private final Provider<KeepAcountsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public KeepAcountsPresenter_Factory(
      Provider<KeepAcountsContract.Model> modelProvider,
      Provider<KeepAcountsContract.View> rootViewProvider,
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
   * Builds a new presenter on every call and keeps none; each provider's get is invoked once per
   * call, in constructor order.
   */
  @Override
  public KeepAcountsPresenter get() {
    return new KeepAcountsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry that does nothing beyond calling the constructor with the same six providers.
   */
  public static Factory<KeepAcountsPresenter> create(
      Provider<KeepAcountsContract.Model> modelProvider,
      Provider<KeepAcountsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new KeepAcountsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
