/*
 * Dagger Factory for SeeWorkResultPresenter. It keeps six providers, one per constructor argument,
 * and resolves them only when get() is called. get() builds a new presenter on every call and
 * caches nothing. The static create method is a thin wrapper over the constructor that returns the
 * instance typed as Factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SeeWorkResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeeWorkResultPresenter_Factory implements Factory<SeeWorkResultPresenter> {
  /**
   * The providers line up by position with the presenter constructor: model, view, error handler,
   * application, image loader, app manager.
   */
  private final Provider<SeeWorkResultContract.Model> modelProvider;

  private final Provider<SeeWorkResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SeeWorkResultPresenter_Factory(
      Provider<SeeWorkResultContract.Model> modelProvider,
      Provider<SeeWorkResultContract.View> rootViewProvider,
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
   * Each call asks every provider for a value and makes a new presenter, so two calls give two
   * separate instances.
   */
  @Override
  public SeeWorkResultPresenter get() {
    return new SeeWorkResultPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same as calling the constructor; callers only see the Factory interface.
   */
  public static Factory<SeeWorkResultPresenter> create(
      Provider<SeeWorkResultContract.Model> modelProvider,
      Provider<SeeWorkResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SeeWorkResultPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
