/*
 * Creates PraiseDetailPresenter objects from six providers. Construction and create only store the
 * providers. Each get() call pulls one value from every provider and hands the values, in the
 * presenter's parameter order, to its injected constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PraiseDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call returns a new presenter; nothing here caches one.
 */
public final class PraiseDetailPresenter_Factory implements Factory<PraiseDetailPresenter> {
  /**
   * The factory holds providers rather than their values, so each value is resolved when get()
   * runs, not when the factory is built.
   */
  private final Provider<PraiseDetailContract.Model> modelProvider;

  private final Provider<PraiseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PraiseDetailPresenter_Factory(
      Provider<PraiseDetailContract.Model> modelProvider,
      Provider<PraiseDetailContract.View> rootViewProvider,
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
   * Values are fetched in constructor order: model and view first, then error handler,
   * application, image loader and app manager.
   */
  @Override
  public PraiseDetailPresenter get() {
    return new PraiseDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same six providers and returns the
   * Factory interface type.
   */
  public static Factory<PraiseDetailPresenter> create(
      Provider<PraiseDetailContract.Model> modelProvider,
      Provider<PraiseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PraiseDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
