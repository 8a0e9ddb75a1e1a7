/*
 * Makes PraiseSuccessPresenter objects from six providers. Building the factory, directly or
 * through create, only stores the providers. Each get() call takes one value from every provider
 * and passes the values in parameter order to the presenter's injected constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PraiseSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call constructs a new presenter; reuse depends on whoever holds the result.
 */
public final class PraiseSuccessPresenter_Factory implements Factory<PraiseSuccessPresenter> {
  /**
   * Held as providers, so the model and the other values are looked up at each get() call, not at
   * factory construction.
   */
  private final Provider<PraiseSuccessContract.Model> modelProvider;

  private final Provider<PraiseSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PraiseSuccessPresenter_Factory(
      Provider<PraiseSuccessContract.Model> modelProvider,
      Provider<PraiseSuccessContract.View> rootViewProvider,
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
   * Provider values are read once per call, in the same order as the presenter's constructor
   * parameters.
   */
  @Override
  public PraiseSuccessPresenter get() {
    return new PraiseSuccessPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers and returning the Factory
   * interface type.
   */
  public static Factory<PraiseSuccessPresenter> create(
      Provider<PraiseSuccessContract.Model> modelProvider,
      Provider<PraiseSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PraiseSuccessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
