/*
 * Creates SureCompeletedPresenter objects for dependency injection from six stored Providers:
 * model, view, error handler, application, image loader and app manager. Each call to get() asks
 * every provider for a value and passes the values to the presenter constructor in its declared
 * order. The static create() only wraps the constructor. Whether instances are shared depends on
 * the providers supplied, because the class itself keeps no further state.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SureCompeletedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SureCompeletedPresenter_Factory implements Factory<SureCompeletedPresenter> {
  /**
   * Stored unresolved; each get() call asks for a model, so the provider decides whether the same
   * model comes back.
   */
  private final Provider<SureCompeletedContract.Model> modelProvider;

  private final Provider<SureCompeletedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SureCompeletedPresenter_Factory(
      Provider<SureCompeletedContract.Model> modelProvider,
      Provider<SureCompeletedContract.View> rootViewProvider,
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
  public SureCompeletedPresenter get() {
    // Constructor argument order is fixed by the presenter's signature; a mismatch here passes
    // values to the wrong parameters.
    return new SureCompeletedPresenter(modelProvider.get(), rootViewProvider.get(), 
        handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<SureCompeletedPresenter> create(
      Provider<SureCompeletedContract.Model> modelProvider,
      Provider<SureCompeletedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to new SureCompeletedPresenter_Factory(...) but returns the Factory interface
    // type.
    return new SureCompeletedPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
