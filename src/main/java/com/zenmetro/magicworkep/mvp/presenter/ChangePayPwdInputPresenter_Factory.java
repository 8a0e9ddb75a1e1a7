/*
 * Builds ChangePayPwdInputPresenter objects for Dagger from one Provider per constructor argument.
 * On each get call it asks every provider for a value and passes the results, in constructor
 * order, to a new presenter, so the factory keeps no presenter between calls. The static create
 * method offers the same construction typed as the Factory interface.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdInputContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePayPwdInputPresenter_Factory
    implements Factory<ChangePayPwdInputPresenter> {
  /**
   * The providers are stored unresolved and are only read inside get.
   */
  private final Provider<ChangePayPwdInputContract.Model> modelProvider;

  private final Provider<ChangePayPwdInputContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePayPwdInputPresenter_Factory(
      Provider<ChangePayPwdInputContract.Model> modelProvider,
      Provider<ChangePayPwdInputContract.View> rootViewProvider,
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
   * A new presenter is made on every call. The order model, view, error handler, application,
   * image loader, app manager must match the presenter constructor.
   */
  @Override
  public ChangePayPwdInputPresenter get() {
    return new ChangePayPwdInputPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the instance as a Factory.
   */
  public static Factory<ChangePayPwdInputPresenter> create(
      Provider<ChangePayPwdInputContract.Model> modelProvider,
      Provider<ChangePayPwdInputContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePayPwdInputPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
