/*
 * Dagger factory that builds a ProgressAdjustPresenter from six providers, one for each
 * constructor argument, in the order the presenter's constructor takes them. The static create
 * method only wraps the providers in a new factory. Each get call pulls one value from every
 * provider and passes them straight to the constructor. No presenter is cached here, so each get
 * call yields a new instance, and any reuse depends on whatever holds this factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six provider fields are set once in the constructor and never replaced, so every get call
 * draws from the same providers.
 */
public final class ProgressAdjustPresenter_Factory implements Factory<ProgressAdjustPresenter> {
  private final Provider<ProgressAdjustContract.Model> modelProvider;

  private final Provider<ProgressAdjustContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProgressAdjustPresenter_Factory(
      Provider<ProgressAdjustContract.Model> modelProvider,
      Provider<ProgressAdjustContract.View> rootViewProvider,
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
   * The provider calls run in argument order: model, view, error handler, application, image
   * loader, app manager. A provider that throws stops construction before the presenter exists.
   */
  @Override
  public ProgressAdjustPresenter get() {
    return new ProgressAdjustPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns the Factory interface type, not the concrete class, so callers depend only on get.
   */
  public static Factory<ProgressAdjustPresenter> create(
      Provider<ProgressAdjustContract.Model> modelProvider,
      Provider<ProgressAdjustContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProgressAdjustPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
