/*
 * Supplies SelectWorkTypePresenter objects to the dependency-injection graph. It holds six
 * providers and, on each get, builds a presenter from one value of each. The values go in the
 * order model, view, error handler, application, image loader, app manager, matching the
 * presenter's injected constructor. No presenter is stored here, so the ActivityScope annotation
 * on the presenter is not enforced by this class. Any single-instance behaviour must come from how
 * the factory is used.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SelectWorkTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectWorkTypePresenter_Factory implements Factory<SelectWorkTypePresenter> {
  /**
   * Source for the model; the later fields follow the constructor's parameter order one to one.
   */
  private final Provider<SelectWorkTypeContract.Model> modelProvider;

  private final Provider<SelectWorkTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectWorkTypePresenter_Factory(
      Provider<SelectWorkTypeContract.Model> modelProvider,
      Provider<SelectWorkTypeContract.View> rootViewProvider,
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
  public SelectWorkTypePresenter get() {
    // All six providers are consulted on every call, so each new presenter receives whatever they
    // return at that moment.
    return new SelectWorkTypePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, returning the Factory interface.
   */
  public static Factory<SelectWorkTypePresenter> create(
      Provider<SelectWorkTypeContract.Model> modelProvider,
      Provider<SelectWorkTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectWorkTypePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
