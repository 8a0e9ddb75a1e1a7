/*
 * Builds MainSearchPresenter instances for Dagger through the dagger.internal.Factory interface.
 * It keeps one Provider for each constructor argument. Each get() asks every provider for a value
 * and passes them to the presenter constructor in the declared order: model, view, error handler,
 * application, image loader, app manager. The static create method gives the same result as
 * calling the constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.MainSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainSearchPresenter_Factory implements Factory<MainSearchPresenter> {
  /**
   * Each provider field matches one constructor parameter of MainSearchPresenter, and the order of
   * the get() calls follows that parameter list.
   */
  private final Provider<MainSearchContract.Model> modelProvider;

  private final Provider<MainSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainSearchPresenter_Factory(
      Provider<MainSearchContract.Model> modelProvider,
      Provider<MainSearchContract.View> rootViewProvider,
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
   * Every call builds a new presenter from fresh provider values. This factory keeps no instance
   * between calls.
   */
  @Override
  public MainSearchPresenter get() {
    return new MainSearchPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the six providers in a new factory. The argument order must match the constructor's,
   * because every parameter type is distinct only by position in the call.
   */
  public static Factory<MainSearchPresenter> create(
      Provider<MainSearchContract.Model> modelProvider,
      Provider<MainSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
