/*
 * Supplies StaffsManagerPresenter objects to the dependency graph. Six Providers, one per
 * presenter constructor parameter, are stored at construction. Each get() resolves all of them and
 * passes the results in the order model, view, error handler, application, image loader, app
 * manager. The static create method does the same as calling the constructor, returning the
 * instance as a Factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.StaffsManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StaffsManagerPresenter_Factory implements Factory<StaffsManagerPresenter> {
  private final Provider<StaffsManagerContract.Model> modelProvider;

  private final Provider<StaffsManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StaffsManagerPresenter_Factory(
      Provider<StaffsManagerContract.Model> modelProvider,
      Provider<StaffsManagerContract.View> rootViewProvider,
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
   * No caching here: each call resolves all six providers anew and constructs a fresh presenter.
   * Any reuse of the presenter or its dependencies comes from provider scoping, not from this
   * class.
   */
  @Override
  public StaffsManagerPresenter get() {
    return new StaffsManagerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Passes the providers through unchanged; a null provider is stored as given and throws only
   * when get() dereferences it.
   */
  public static Factory<StaffsManagerPresenter> create(
      Provider<StaffsManagerContract.Model> modelProvider,
      Provider<StaffsManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StaffsManagerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
