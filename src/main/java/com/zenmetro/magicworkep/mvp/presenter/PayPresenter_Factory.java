/*
 * Supplies PayPresenter instances to Dagger through six Providers, one for each presenter
 * constructor argument. The public constructor and the static create method both store those
 * providers. get() then takes one value from each and builds a new PayPresenter on every call.
 * Whether a presenter's collaborators are shared between calls depends on how each provider is
 * bound, not on this class.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  /**
   * These six final fields are set only in the constructor. Their order matches the PayPresenter
   * constructor parameters that get() fills.
   */
  private final Provider<PayContract.Model> modelProvider;

  private final Provider<PayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayPresenter_Factory(
      Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View> rootViewProvider,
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
   * Asks each provider once per call, in argument order: model, view, error handler, application,
   * image loader, then app manager. Whatever each provider returns is passed straight to the new
   * presenter.
   */
  @Override
  public PayPresenter get() {
    return new PayPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that gives the same wiring as the constructor, returned as the Factory
   * interface.
   */
  public static Factory<PayPresenter> create(
      Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
