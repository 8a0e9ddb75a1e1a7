/*
 * Builds OperationDetailPresenter instances for Dagger from six providers: model, view, error
 * handler, application, image loader and app manager. Nothing is resolved until get is called.
 * Each get call then asks every provider once and passes the values to the presenter constructor
 * in that same order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OperationDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperationDetailPresenter_Factory
    implements Factory<OperationDetailPresenter> {
  /**
   * Asked again on each get call, so whether presenters share a model depends on how this provider
   * is scoped.
   */
  private final Provider<OperationDetailContract.Model> modelProvider;

  private final Provider<OperationDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OperationDetailPresenter_Factory(
      Provider<OperationDetailContract.Model> modelProvider,
      Provider<OperationDetailContract.View> rootViewProvider,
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
  public OperationDetailPresenter get() {
    // Every call returns a new presenter. Any reuse of the injected objects comes from the
    // providers, not from this factory.
    return new OperationDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling any
   * of them.
   */
  public static Factory<OperationDetailPresenter> create(
      Provider<OperationDetailContract.Model> modelProvider,
      Provider<OperationDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OperationDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
