/*
 * Creates WageStatementListForWorkerPresenter instances from six Providers that match its
 * constructor. Each get() pulls one value from every provider and builds a new presenter, and the
 * factory keeps no instance of its own.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForWorkerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WageStatementListForWorkerPresenter_Factory implements Factory<WageStatementListForWorkerPresenter> {
  /**
   * Each provider is read only when get() runs, so the dependencies are resolved at that time.
   */
  private final Provider<WageStatementListForWorkerContract.Model> modelProvider;

  private final Provider<WageStatementListForWorkerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WageStatementListForWorkerPresenter_Factory(
      Provider<WageStatementListForWorkerContract.Model> modelProvider,
      Provider<WageStatementListForWorkerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored as given; none of them is called during construction.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WageStatementListForWorkerPresenter get() {
    // The arguments must keep the constructor's order: model, view, error handler, application,
    // image loader, app manager.
    return new WageStatementListForWorkerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static creation method with the same effect as the public constructor.
   */
  public static Factory<WageStatementListForWorkerPresenter> create(
      Provider<WageStatementListForWorkerContract.Model> modelProvider,
      Provider<WageStatementListForWorkerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WageStatementListForWorkerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
