/*
 * Creates ForgetPwdPresenter instances for Dagger from six Providers, one per constructor
 * parameter. Each get() queries every provider and calls the presenter's constructor, so a new
 * presenter comes out every time, and create() builds the same factory statically.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ForgetPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  /**
   * Each provider is set once by the constructor and never reassigned.
   */
  private final Provider<ForgetPwdContract.Model> modelProvider;

  private final Provider<ForgetPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPwdPresenter_Factory(
      Provider<ForgetPwdContract.Model> modelProvider,
      Provider<ForgetPwdContract.View> rootViewProvider,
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
   * Providers are read in constructor order: model, view, error handler, application, image
   * loader, app manager. Since all six types differ, a wrong mapping fails to compile.
   */
  @Override
  public ForgetPwdPresenter get() {
    return new ForgetPwdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, returning a separate factory on each call.
   */
  public static Factory<ForgetPwdPresenter> create(
      Provider<ForgetPwdContract.Model> modelProvider,
      Provider<ForgetPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgetPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
