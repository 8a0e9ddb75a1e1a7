/*
 * Dagger Factory that builds a new SeeMovePathPresenter from six providers, one for each
 * constructor argument. The providers are stored when the factory is built and are only asked for
 * values inside get(). Each dependency is therefore resolved when a presenter is made. get() keeps
 * no instance, so every call returns a fresh presenter. The static create method only wraps the
 * constructor, so callers need no direct use of new.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SeeMovePathContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeeMovePathPresenter_Factory implements Factory<SeeMovePathPresenter> {
  /**
   * Each provider feeds the constructor parameter in the same position: model, view, error
   * handler, application, image loader, app manager.
   */
  private final Provider<SeeMovePathContract.Model> modelProvider;

  private final Provider<SeeMovePathContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SeeMovePathPresenter_Factory(
      Provider<SeeMovePathContract.Model> modelProvider,
      Provider<SeeMovePathContract.View> rootViewProvider,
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
   * The argument order here must match the presenter constructor exactly, since the last four
   * parameters are distinct types but the order is fixed by position.
   */
  @Override
  public SeeMovePathPresenter get() {
    return new SeeMovePathPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it returns the factory typed as Factory so callers
   * depend only on the interface.
   */
  public static Factory<SeeMovePathPresenter> create(
      Provider<SeeMovePathContract.Model> modelProvider,
      Provider<SeeMovePathContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SeeMovePathPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
