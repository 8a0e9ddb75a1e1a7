/*
 * Dagger factory that builds AddressSelectPresenter from six providers. The constructor and create
 * only store the providers. Each get() call then pulls one value from every provider and passes
 * them to the presenter constructor in its parameter order. If that constructor's parameters
 * change order or count, the providers here must change with them.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AddressSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressSelectPresenter_Factory implements Factory<AddressSelectPresenter> {
  /**
   * Only the providers are held, not their values, so nothing is resolved until get() runs.
   */
  private final Provider<AddressSelectContract.Model> modelProvider;

  private final Provider<AddressSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddressSelectPresenter_Factory(
      Provider<AddressSelectContract.Model> modelProvider,
      Provider<AddressSelectContract.View> rootViewProvider,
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
   * Creates a new presenter on every call and asks all six providers again, so each argument is
   * whatever its provider returns at that moment.
   */
  @Override
  public AddressSelectPresenter get() {
    return new AddressSelectPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point taking the same six providers in the same order as the constructor. It adds
   * no checks, so a null provider only fails later, when get() calls it.
   */
  public static Factory<AddressSelectPresenter> create(
      Provider<AddressSelectContract.Model> modelProvider,
      Provider<AddressSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddressSelectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
