/*
 * Builds ChangePayPwdInput2Presenter objects for Dagger from one Provider per constructor
 * argument. Each get call resolves every provider anew and passes the values, in constructor
 * order, to a new presenter, so nothing is cached here. The static create method wraps the
 * constructor and returns the result as a Factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdInput2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePayPwdInput2Presenter_Factory
    implements Factory<ChangePayPwdInput2Presenter> {
  /**
   * Kept as a Provider so that the model is resolved only when get runs.
   */
  private final Provider<ChangePayPwdInput2Contract.Model> modelProvider;

  private final Provider<ChangePayPwdInput2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePayPwdInput2Presenter_Factory(
      Provider<ChangePayPwdInput2Contract.Model> modelProvider,
      Provider<ChangePayPwdInput2Contract.View> rootViewProvider,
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
   * Returns a new presenter each time. The order must stay model, view, error handler,
   * application, image loader, app manager to match the presenter constructor.
   */
  @Override
  public ChangePayPwdInput2Presenter get() {
    return new ChangePayPwdInput2Presenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, typed as the Factory interface.
   */
  public static Factory<ChangePayPwdInput2Presenter> create(
      Provider<ChangePayPwdInput2Contract.Model> modelProvider,
      Provider<ChangePayPwdInput2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePayPwdInput2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
