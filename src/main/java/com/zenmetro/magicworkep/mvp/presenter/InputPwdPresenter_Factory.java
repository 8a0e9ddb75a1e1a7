/*
 * Builds InputPwdPresenter instances for Dagger, keeping one provider for each of the presenter's
 * six constructor parameters. Every get() call resolves each provider and constructs a new
 * presenter, and create is a static way to obtain the factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.InputPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InputPwdPresenter_Factory implements Factory<InputPwdPresenter> {
  /**
   * Only the providers are kept, so no dependency is resolved before get() is called.
   */
  private final Provider<InputPwdContract.Model> modelProvider;

  private final Provider<InputPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InputPwdPresenter_Factory(
      Provider<InputPwdContract.Model> modelProvider,
      Provider<InputPwdContract.View> rootViewProvider,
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
   * The arguments must match the constructor's order: model, view, error handler, application,
   * image loader, app manager. A new presenter results from every call.
   */
  @Override
  public InputPwdPresenter get() {
    return new InputPwdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same result as the constructor with these six providers, returned typed as Factory.
   */
  public static Factory<InputPwdPresenter> create(
      Provider<InputPwdContract.Model> modelProvider,
      Provider<InputPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InputPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
