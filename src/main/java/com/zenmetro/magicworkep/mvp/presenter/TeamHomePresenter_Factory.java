/*
 * Supplies TeamHomePresenter instances to the dependency graph. The constructor stores six
 * Providers without resolving them. get() draws one value from each and calls the presenter
 * constructor with them in the order model, view, error handler, application, image loader, app
 * manager. create() is a static wrapper around the constructor. Nothing else is cached, so a new
 * presenter results from every get() call.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.TeamHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamHomePresenter_Factory implements Factory<TeamHomePresenter> {
  /**
   * Only the reference is stored; nothing is resolved until get() is called.
   */
  private final Provider<TeamHomeContract.Model> modelProvider;

  private final Provider<TeamHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeamHomePresenter_Factory(
      Provider<TeamHomeContract.Model> modelProvider,
      Provider<TeamHomeContract.View> rootViewProvider,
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
  public TeamHomePresenter get() {
    // The argument order mirrors the TeamHomePresenter constructor; changing one side means
    // changing the other.
    return new TeamHomePresenter(modelProvider.get(), rootViewProvider.get(), 
        handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<TeamHomePresenter> create(
      Provider<TeamHomeContract.Model> modelProvider,
      Provider<TeamHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Gives the same result as the constructor, exposed as a Factory so callers depend on the
    // interface.
    return new TeamHomePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
