/*
 * Creates ChangeWagesDetailPresenter objects for Dagger by holding a Provider for each of the
 * presenter's six constructor arguments. The providers come in through the constructor or the
 * static create method and never change afterwards. get pulls one value from each provider and
 * builds a new presenter with them. Nothing else is cached between calls.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeWagesDetailPresenter_Factory implements Factory<ChangeWagesDetailPresenter> {
  /**
   * Each provider matches one presenter constructor parameter, and they are kept in that parameter
   * order.
   */
  private final Provider<ChangeWagesDetailContract.Model> modelProvider;

  private final Provider<ChangeWagesDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeWagesDetailPresenter_Factory(
      Provider<ChangeWagesDetailContract.Model> modelProvider,
      Provider<ChangeWagesDetailContract.View> rootViewProvider,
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
  public ChangeWagesDetailPresenter get() {
    // Each call gives a separate presenter. The provider values are read in constructor order
    // (model, view, error handler, application, image loader, app manager), so the order here must
    // change along with the presenter's constructor.
    return new ChangeWagesDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Convenience creator that forwards the six providers unchanged to the constructor.
   */
  public static Factory<ChangeWagesDetailPresenter> create(
      Provider<ChangeWagesDetailContract.Model> modelProvider,
      Provider<ChangeWagesDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChangeWagesDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
