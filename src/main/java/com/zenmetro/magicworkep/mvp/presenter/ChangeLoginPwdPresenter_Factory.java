/*
 * Builds ChangeLoginPwdPresenter objects for Dagger from one Provider per constructor argument.
 * Each get call pulls a value from every provider and passes them, in constructor order, to a new
 * presenter, so the factory holds no presenter of its own. create is a static shortcut to the
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ChangeLoginPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeLoginPwdPresenter_Factory implements Factory<ChangeLoginPwdPresenter> {
  /**
   * The providers are stored unresolved; nothing is fetched from them until get is called.
   */
  private final Provider<ChangeLoginPwdContract.Model> modelProvider;

  private final Provider<ChangeLoginPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeLoginPwdPresenter_Factory(
      Provider<ChangeLoginPwdContract.Model> modelProvider,
      Provider<ChangeLoginPwdContract.View> rootViewProvider,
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
   * Builds a new presenter on every call. The argument order must match the presenter constructor:
   * model, view, error handler, application, image loader, app manager.
   */
  @Override
  public ChangeLoginPwdPresenter get() {
    return new ChangeLoginPwdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the instance typed as the Factory interface.
   */
  public static Factory<ChangeLoginPwdPresenter> create(
      Provider<ChangeLoginPwdContract.Model> modelProvider,
      Provider<ChangeLoginPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeLoginPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
