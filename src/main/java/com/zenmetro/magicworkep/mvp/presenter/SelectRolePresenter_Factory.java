/*
 * Supplies SelectRolePresenter objects to the dependency-injection graph. It stores six providers
 * at construction. On each get call it takes one value from each and passes them to the presenter
 * constructor as model, view, error handler, application, image loader and app manager. Nothing is
 * kept between calls, so repeated get calls create separate presenters, each holding whatever its
 * providers returned at that moment.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SelectRoleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectRolePresenter_Factory implements Factory<SelectRolePresenter> {
  /**
   * Holds the model source; the providers declared after it line up one to one with the later
   * constructor parameters.
   */
  private final Provider<SelectRoleContract.Model> modelProvider;

  private final Provider<SelectRoleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectRolePresenter_Factory(
      Provider<SelectRoleContract.Model> modelProvider,
      Provider<SelectRoleContract.View> rootViewProvider,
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
  public SelectRolePresenter get() {
    // Every provider is queried on each call, in the same order as the presenter's constructor
    // parameters.
    return new SelectRolePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, typed as Factory so only get is visible to
   * callers.
   */
  public static Factory<SelectRolePresenter> create(
      Provider<SelectRoleContract.Model> modelProvider,
      Provider<SelectRoleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectRolePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
