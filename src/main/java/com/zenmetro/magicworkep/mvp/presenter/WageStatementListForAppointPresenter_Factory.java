/*
 * Creates WageStatementListForAppointPresenter instances from six Providers, one for each
 * constructor argument. Each get() call asks every provider for a fresh value and builds a new
 * presenter; the factory itself caches nothing.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForAppointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WageStatementListForAppointPresenter_Factory implements Factory<WageStatementListForAppointPresenter> {
  /**
   * The providers are kept for the factory's lifetime and read only when get() is called.
   */
  private final Provider<WageStatementListForAppointContract.Model> modelProvider;

  private final Provider<WageStatementListForAppointContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WageStatementListForAppointPresenter_Factory(
      Provider<WageStatementListForAppointContract.Model> modelProvider,
      Provider<WageStatementListForAppointContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored without being called, so no dependency is built until a presenter
    // is requested.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WageStatementListForAppointPresenter get() {
    // The arguments must follow the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager.
    return new WageStatementListForAppointPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static entry point that is equivalent to calling the constructor with the same six
   * providers.
   */
  public static Factory<WageStatementListForAppointPresenter> create(
      Provider<WageStatementListForAppointContract.Model> modelProvider,
      Provider<WageStatementListForAppointContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WageStatementListForAppointPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
