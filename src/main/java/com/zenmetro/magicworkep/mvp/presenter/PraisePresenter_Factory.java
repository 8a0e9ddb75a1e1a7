/*
 * Produces PraisePresenter objects from six providers. The constructor and create just keep the
 * providers. Each get() call resolves one value per provider and passes the values in the
 * presenter's parameter order to its injected constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No instance is cached, so each get() call yields a distinct presenter.
 */
public final class PraisePresenter_Factory implements Factory<PraisePresenter> {
  /**
   * Providers are stored instead of resolved values, so nothing is created until get() is called.
   */
  private final Provider<PraiseContract.Model> modelProvider;

  private final Provider<PraiseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PraisePresenter_Factory(
      Provider<PraiseContract.Model> modelProvider,
      Provider<PraiseContract.View> rootViewProvider,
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
   * Resolves every provider once, in the order model, view, error handler, application, image
   * loader, app manager, matching the presenter's constructor.
   */
  @Override
  public PraisePresenter get() {
    return new PraisePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the result typed as Factory.
   */
  public static Factory<PraisePresenter> create(
      Provider<PraiseContract.Model> modelProvider,
      Provider<PraiseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PraisePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
