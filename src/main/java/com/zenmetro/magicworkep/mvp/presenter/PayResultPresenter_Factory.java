/*
 * Supplies PayResultPresenter instances to Dagger through six Providers, one for each constructor
 * argument. The constructor and the static create method only store the providers. get() takes one
 * value from each and builds a new presenter on every call. Any sharing of the model, view or
 * other collaborators between presenters comes from how those providers are bound, not from this
 * class.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PayResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
  /**
   * These final fields are assigned once in the constructor, in the same order as the
   * PayResultPresenter constructor parameters.
   */
  private final Provider<PayResultContract.Model> modelProvider;

  private final Provider<PayResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayResultPresenter_Factory(
      Provider<PayResultContract.Model> modelProvider,
      Provider<PayResultContract.View> rootViewProvider,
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
   * Asks each provider once per call: model, view, error handler, application, image loader, then
   * app manager. Each value goes straight into the new presenter.
   */
  @Override
  public PayResultPresenter get() {
    return new PayResultPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that produces the same factory as the constructor, typed as the Factory
   * interface.
   */
  public static Factory<PayResultPresenter> create(
      Provider<PayResultContract.Model> modelProvider,
      Provider<PayResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayResultPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
