/*
 * Dagger factory that builds CostDetailPresenter from six providers, one for each constructor
 * argument. Every get() call asks each provider for a value and returns a new presenter. The
 * factory itself never caches an instance. The static create method returns the same kind of
 * factory the constructor would.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CostDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CostDetailPresenter_Factory implements Factory<CostDetailPresenter> {
  // Providers are stored unresolved; no dependency is fetched until get() runs.
  private final Provider<CostDetailContract.Model> modelProvider;

  private final Provider<CostDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CostDetailPresenter_Factory(Provider<CostDetailContract.Model> modelProvider,
      Provider<CostDetailContract.View> rootViewProvider,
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
  public CostDetailPresenter get() {
    // Arguments are passed in the presenter constructor's exact order: model, view, error handler,
    // application, image loader, app manager. Reordering the providers here would break the call.
    return new CostDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static entry point for the wiring code. It adds nothing beyond calling the constructor with
  // the same six providers.
  public static Factory<CostDetailPresenter> create(
      Provider<CostDetailContract.Model> modelProvider,
      Provider<CostDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CostDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
