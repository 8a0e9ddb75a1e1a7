/*
 * Builds WorkerClockInSetPresenter instances for Dagger from six providers that it holds. The
 * constructor, and the static create method that just calls it, only store the providers. Each get
 * call then asks every provider for a value and passes the values to the presenter's constructor
 * in this order: model, view, error handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WorkerClockInSetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so the graph calls get whenever it needs a presenter. Nothing here
 * caches an instance, so each call yields a new presenter.
 */
public final class WorkerClockInSetPresenter_Factory implements Factory<WorkerClockInSetPresenter> {
  private final Provider<WorkerClockInSetContract.Model> modelProvider;

  private final Provider<WorkerClockInSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkerClockInSetPresenter_Factory(Provider<WorkerClockInSetContract.Model> modelProvider,
      Provider<WorkerClockInSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WorkerClockInSetPresenter get() {
    // Providers are read at call time rather than in the constructor, so their values resolve only
    // when a presenter is requested.
    return new WorkerClockInSetPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that returns the factory as the Factory interface type instead of the
   * concrete class.
   */
  public static Factory<WorkerClockInSetPresenter> create(
      Provider<WorkerClockInSetContract.Model> modelProvider,
      Provider<WorkerClockInSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WorkerClockInSetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
