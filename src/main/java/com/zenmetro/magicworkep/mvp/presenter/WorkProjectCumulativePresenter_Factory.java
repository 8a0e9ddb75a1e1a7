/*
 * Builds WorkProjectCumulativePresenter instances for Dagger from six injected providers. The
 * constructor or the static create method stores the providers. Each call to get then asks every
 * provider for a value and passes the six values, by position, to the presenter constructor. The
 * factory keeps no presenter of its own and returns a new one on each call.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WorkProjectCumulativeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkProjectCumulativePresenter_Factory implements Factory<WorkProjectCumulativePresenter> {
  /**
   * Each provider field is final and set once. get reads the fields in declaration order: model,
   * view, error handler, application, image loader, app manager.
   */
  private final Provider<WorkProjectCumulativeContract.Model> modelProvider;

  private final Provider<WorkProjectCumulativeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkProjectCumulativePresenter_Factory(
      Provider<WorkProjectCumulativeContract.Model> modelProvider,
      Provider<WorkProjectCumulativeContract.View> rootViewProvider,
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
  public WorkProjectCumulativePresenter get() {
    // Provider values are fetched when get is called, not when the factory is built. A provider
    // that yields a new object each time therefore gives each presenter its own dependency.
    return new WorkProjectCumulativePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Gives the same result as the constructor, typed as the Factory interface for callers that only
   * need get.
   */
  public static Factory<WorkProjectCumulativePresenter> create(
      Provider<WorkProjectCumulativeContract.Model> modelProvider,
      Provider<WorkProjectCumulativeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkProjectCumulativePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
