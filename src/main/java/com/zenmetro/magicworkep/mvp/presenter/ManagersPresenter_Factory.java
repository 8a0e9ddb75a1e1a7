/*
 * Builds ManagersPresenter instances for Dagger through dagger.internal.Factory. It holds one
 * Provider per constructor argument and, on each get(), takes a value from every provider and
 * passes them to the constructor in the order model, view, error handler, application, image
 * loader, app manager. The static create method wraps the same six providers in a new factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ManagersContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManagersPresenter_Factory implements Factory<ManagersPresenter> {
  /**
   * The provider fields mirror the presenter constructor's parameters one for one. get() reads
   * them in that same order.
   */
  private final Provider<ManagersContract.Model> modelProvider;

  private final Provider<ManagersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ManagersPresenter_Factory(
      Provider<ManagersContract.Model> modelProvider,
      Provider<ManagersContract.View> rootViewProvider,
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
   * Every call returns a newly built presenter with newly requested dependencies. This factory
   * caches nothing.
   */
  @Override
  public ManagersPresenter get() {
    return new ManagersPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as the public constructor. The providers must be given in the constructor's parameter
   * order.
   */
  public static Factory<ManagersPresenter> create(
      Provider<ManagersContract.Model> modelProvider,
      Provider<ManagersContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ManagersPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
