/*
 * Supplies WebNewPresenter instances through Dagger's Factory interface. It holds one Provider per
 * constructor argument. On each get it pulls a value from every provider and passes them to the
 * presenter's constructor in the same order. create is a static shortcut to the constructor with
 * the same six providers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WebNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebNewPresenter_Factory implements Factory<WebNewPresenter> {
  private final Provider<WebNewContract.Model> modelProvider;

  private final Provider<WebNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public WebNewPresenter_Factory(Provider<WebNewContract.Model> modelProvider,
      Provider<WebNewContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter on every call and keeps no instance. The model, view and other
   * dependencies are fetched from their providers at that moment, so a provider that itself
   * creates objects yields fresh ones each time.
   */
  @Override
  public WebNewPresenter get() {
    return new WebNewPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface type.
   */
  public static Factory<WebNewPresenter> create(Provider<WebNewContract.Model> modelProvider,
      Provider<WebNewContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebNewPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
