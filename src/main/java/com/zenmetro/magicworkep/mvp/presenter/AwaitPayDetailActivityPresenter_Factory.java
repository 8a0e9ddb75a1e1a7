/*
 * Dagger Factory that builds AwaitPayDetailActivityPresenter from six providers, one for each
 * constructor argument. The constructor only stores the providers. Each get call pulls a value
 * from every provider at that moment and constructs a new presenter, and create offers the same
 * construction as a static call.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AwaitPayDetailActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No dependency is resolved until get runs, so each provider is queried once per presenter
 * created.
 */
public final class AwaitPayDetailActivityPresenter_Factory implements Factory<AwaitPayDetailActivityPresenter> {
  private final Provider<AwaitPayDetailActivityContract.Model> modelProvider;

  private final Provider<AwaitPayDetailActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AwaitPayDetailActivityPresenter_Factory(
      Provider<AwaitPayDetailActivityContract.Model> modelProvider,
      Provider<AwaitPayDetailActivityContract.View> rootViewProvider,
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
  public AwaitPayDetailActivityPresenter get() {
    // The provider order matches the presenter constructor: model, view, error handler,
    // application, image loader, app manager. Nothing is cached, so every call returns a new
    // instance.
    return new AwaitPayDetailActivityPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as Factory.
   */
  public static Factory<AwaitPayDetailActivityPresenter> create(
      Provider<AwaitPayDetailActivityContract.Model> modelProvider,
      Provider<AwaitPayDetailActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AwaitPayDetailActivityPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
