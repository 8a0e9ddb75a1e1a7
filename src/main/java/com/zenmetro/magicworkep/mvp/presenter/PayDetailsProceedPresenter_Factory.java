/*
 * Builds PayDetailsProceedPresenter instances for Dagger from six providers held since
 * construction: the contract model and view, an RxErrorHandler, the Application, an ImageLoader
 * and an AppManager. Both create and the constructor only store the providers, so nothing is
 * resolved until get is called. Each get pulls one value from every provider and passes them to
 * the presenter constructor in that fixed order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PayDetailsProceedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayDetailsProceedPresenter_Factory implements Factory<PayDetailsProceedPresenter> {
  private final Provider<PayDetailsProceedContract.Model> modelProvider;

  private final Provider<PayDetailsProceedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayDetailsProceedPresenter_Factory(
      Provider<PayDetailsProceedContract.Model> modelProvider,
      Provider<PayDetailsProceedContract.View> rootViewProvider,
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
   * Each call asks every provider again, so whether the presenter receives new or shared
   * dependencies depends on how each provider is bound. The argument order here must match the
   * parameter order of the presenter constructor.
   */
  @Override
  public PayDetailsProceedPresenter get() {
    return new PayDetailsProceedPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that wraps the six providers in a new factory without calling any of them.
   */
  public static Factory<PayDetailsProceedPresenter> create(
      Provider<PayDetailsProceedContract.Model> modelProvider,
      Provider<PayDetailsProceedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayDetailsProceedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
