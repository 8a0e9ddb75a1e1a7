/*
 * Builds WageStatementListAllPresenter objects for Dagger from six providers, one per constructor
 * argument. get() pulls a fresh value from every provider and returns a new presenter each time.
 * Any reuse per activity comes from whatever wraps this factory. The static create method builds
 * the factory without calling any provider.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListAllContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WageStatementListAllPresenter_Factory implements Factory<WageStatementListAllPresenter> {
  /**
   * Each provider field matches one presenter constructor parameter, in the same order.
   */
  private final Provider<WageStatementListAllContract.Model> modelProvider;

  private final Provider<WageStatementListAllContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WageStatementListAllPresenter_Factory(
      Provider<WageStatementListAllContract.Model> modelProvider,
      Provider<WageStatementListAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored only. Nothing is resolved until get() is called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WageStatementListAllPresenter get() {
    // A new presenter is constructed on every call, with arguments in constructor order: model,
    // view, error handler, application, image loader, app manager.
    return new WageStatementListAllPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as calling the constructor directly, offered as a static entry point.
   */
  public static Factory<WageStatementListAllPresenter> create(
      Provider<WageStatementListAllContract.Model> modelProvider,
      Provider<WageStatementListAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WageStatementListAllPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
