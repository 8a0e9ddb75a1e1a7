package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersFContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CompanyWorkersFPresenter on every get() call; the factory itself keeps no instance
 * between calls.
 */
public final class CompanyWorkersFPresenter_Factory implements Factory<CompanyWorkersFPresenter> {
  private final Provider<CompanyWorkersFContract.Model> modelProvider;

  private final Provider<CompanyWorkersFContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are only stored here, so no dependency is created until get() runs.
   */
  public CompanyWorkersFPresenter_Factory(
      Provider<CompanyWorkersFContract.Model> modelProvider,
      Provider<CompanyWorkersFContract.View> rootViewProvider,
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
  public CompanyWorkersFPresenter get() {
    // All six providers are resolved again on each call, in the presenter constructor's parameter
    // order.
    return new CompanyWorkersFPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that returns the same object the constructor would, typed as Factory.
   */
  public static Factory<CompanyWorkersFPresenter> create(
      Provider<CompanyWorkersFContract.Model> modelProvider,
      Provider<CompanyWorkersFContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompanyWorkersFPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
