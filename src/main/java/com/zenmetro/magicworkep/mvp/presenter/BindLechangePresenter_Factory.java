/*
 * Creates BindLechangePresenter objects from six Providers, one per constructor argument,
 * implementing Dagger's Factory interface. get asks each provider for a value and passes them to
 * the constructor in declared order. create builds the same factory from a static call. Nothing is
 * cached here, so each get yields a new presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.BindLechangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindLechangePresenter_Factory implements Factory<BindLechangePresenter> {
  private final Provider<BindLechangeContract.Model> modelProvider;

  private final Provider<BindLechangeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public BindLechangePresenter_Factory(Provider<BindLechangeContract.Model> modelProvider,
      Provider<BindLechangeContract.View> rootViewProvider,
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
  public BindLechangePresenter get() {
    // Queries all six providers on every call, so unscoped dependencies are created anew for each
    // presenter.
    return new BindLechangePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that hides the concrete factory type behind the Factory
   * interface.
   */
  public static Factory<BindLechangePresenter> create(Provider<BindLechangeContract.Model> modelProvider,
      Provider<BindLechangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BindLechangePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
