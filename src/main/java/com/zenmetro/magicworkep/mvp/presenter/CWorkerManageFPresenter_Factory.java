/*
 * Dagger factory that builds CWorkerManageFPresenter from six providers, one for each constructor
 * argument, in the constructor's order. The providers are stored once. Each get call asks every
 * provider for a value and constructs a new presenter, and this class itself caches no instance.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CWorkerManageFContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CWorkerManageFPresenter_Factory implements Factory<CWorkerManageFPresenter> {
  private final Provider<CWorkerManageFContract.Model> modelProvider;
  private final Provider<CWorkerManageFContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get runs.
   */
  public CWorkerManageFPresenter_Factory(
      Provider<CWorkerManageFContract.Model> modelProvider,
      Provider<CWorkerManageFContract.View> rootViewProvider,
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
   * Resolves the providers in argument order: model, view, handler, application, image loader and
   * app manager. If any provider throws, get fails and no presenter is built.
   */
  @Override
  public CWorkerManageFPresenter get() {
    return new CWorkerManageFPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that wraps the constructor and returns the factory typed as the Factory
   * interface.
   */
  public static Factory<CWorkerManageFPresenter> create(Provider<CWorkerManageFContract.Model> modelProvider, Provider<CWorkerManageFContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CWorkerManageFPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
