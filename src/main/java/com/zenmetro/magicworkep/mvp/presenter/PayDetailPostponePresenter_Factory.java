/*
 * Builds PayDetailPostponePresenter instances as a Dagger Factory. It keeps one Provider per
 * constructor argument and, on each get(), takes a value from every provider and passes them in
 * the constructor's order. The static create method gives callers the same factory without calling
 * the constructor directly.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PayDetailPostponeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter itself; each get() returns a new instance, so any reuse across calls happens
 * outside this factory.
 */
public final class PayDetailPostponePresenter_Factory implements Factory<PayDetailPostponePresenter> {
  /**
   * Providers are stored instead of their values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<PayDetailPostponeContract.Model> modelProvider;
  private final Provider<PayDetailPostponeContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PayDetailPostponePresenter_Factory(
      Provider<PayDetailPostponeContract.Model> modelProvider,
      Provider<PayDetailPostponeContract.View> rootViewProvider,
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
  public PayDetailPostponePresenter get() {
    // Arguments follow the presenter constructor's order: model, view, error handler, application,
    // image loader, then app manager.
    return new PayDetailPostponePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<PayDetailPostponePresenter> create(
      Provider<PayDetailPostponeContract.Model> modelProvider,
      Provider<PayDetailPostponeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayDetailPostponePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
