/*
 * Supplies WifiJoinPresenter instances through Dagger's Factory interface. It keeps one Provider
 * per constructor argument. Each get resolves all six providers and passes the values to the
 * presenter's constructor in parameter order. create is a static shortcut that builds the factory
 * from the same providers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WifiJoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WifiJoinPresenter_Factory implements Factory<WifiJoinPresenter> {
  private final Provider<WifiJoinContract.Model> modelProvider;

  private final Provider<WifiJoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public WifiJoinPresenter_Factory(Provider<WifiJoinContract.Model> modelProvider,
      Provider<WifiJoinContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
   * Creates a new presenter on every call and caches none. Each dependency is fetched from its
   * provider at that moment, in constructor order.
   */
  @Override
  public WifiJoinPresenter get() {
    return new WifiJoinPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface type.
   */
  public static Factory<WifiJoinPresenter> create(Provider<WifiJoinContract.Model> modelProvider,
      Provider<WifiJoinContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WifiJoinPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
