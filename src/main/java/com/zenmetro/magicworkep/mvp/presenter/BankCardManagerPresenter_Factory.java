/*
 * Creates BankCardManagerPresenter objects from six Providers, one per constructor argument,
 * implementing Dagger's Factory interface. get reads each provider once and calls the constructor
 * with the values in the same order. create wraps the providers in a new factory. Nothing is
 * cached, so each get returns a new presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.BankCardManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardManagerPresenter_Factory implements Factory<BankCardManagerPresenter> {
  private final Provider<BankCardManagerContract.Model> modelProvider;

  private final Provider<BankCardManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is built until get is called.
   */
  public BankCardManagerPresenter_Factory(Provider<BankCardManagerContract.Model> modelProvider,
      Provider<BankCardManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BankCardManagerPresenter get() {
    // Every call to get queries all six providers, so unscoped dependencies are new for each
    // presenter while scoped ones are shared.
    return new BankCardManagerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor; the result is typed as Factory, so callers depend only
   * on get.
   */
  public static Factory<BankCardManagerPresenter> create(Provider<BankCardManagerContract.Model> modelProvider,
      Provider<BankCardManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BankCardManagerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
