/*
 * Builds UserInfoSetPresenter objects for Dagger. It holds one Provider for each constructor
 * argument. Every call to get() draws a fresh value from each provider and constructs a new
 * presenter, so any reuse within an activity is decided by whatever wraps this factory. create is
 * a static shortcut to the constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.UserInfoSetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoSetPresenter_Factory implements Factory<UserInfoSetPresenter> {
  /**
   * The six providers are kept in the presenter constructor's parameter order and are only read
   * inside get().
   */
  private final Provider<UserInfoSetContract.Model> modelProvider;

  private final Provider<UserInfoSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserInfoSetPresenter_Factory(
      Provider<UserInfoSetContract.Model> modelProvider,
      Provider<UserInfoSetContract.View> rootViewProvider,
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
  public UserInfoSetPresenter get() {
    // A new presenter is built on every call. The providers are queried in argument order: model,
    // view, error handler, application, image loader, app manager.
    return new UserInfoSetPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only wraps the providers. No provider is called until get() runs.
   */
  public static Factory<UserInfoSetPresenter> create(
      Provider<UserInfoSetContract.Model> modelProvider,
      Provider<UserInfoSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserInfoSetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
