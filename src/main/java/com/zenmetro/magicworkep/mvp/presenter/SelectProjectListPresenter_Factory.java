/*
 * Supplies SelectProjectListPresenter objects to the dependency-injection graph. The six providers
 * are captured once, through either the public constructor or the static create method. Each get
 * call then asks every provider for one value and passes the six values to the presenter
 * constructor in a fixed order: model, view, error handler, application, image loader, app
 * manager. Nothing is cached here, so each get builds a new presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SelectProjectListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectProjectListPresenter_Factory implements Factory<SelectProjectListPresenter> {
  /**
   * Source of the model argument; each provider field maps to exactly one presenter constructor
   * parameter, in declaration order.
   */
  private final Provider<SelectProjectListContract.Model> modelProvider;

  private final Provider<SelectProjectListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectProjectListPresenter_Factory(
      Provider<SelectProjectListContract.Model> modelProvider,
      Provider<SelectProjectListContract.View> rootViewProvider,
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
  public SelectProjectListPresenter get() {
    // Providers are read in argument order on every call; because all six parameter types differ,
    // a misordered argument would not compile.
    return new SelectProjectListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Gives the same result as the constructor, but returned as the Factory interface so callers
   * depend only on get.
   */
  public static Factory<SelectProjectListPresenter> create(
      Provider<SelectProjectListContract.Model> modelProvider,
      Provider<SelectProjectListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectProjectListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
