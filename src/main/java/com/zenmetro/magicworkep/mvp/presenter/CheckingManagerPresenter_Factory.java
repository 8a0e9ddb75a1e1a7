/*
 * Dagger factory for CheckingManagerPresenter that holds six providers, one per constructor
 * parameter. The constructor and the static create method only store them. Each get call asks
 * every provider for a value and constructs a new presenter with those values in parameter order,
 * so the presenter depends entirely on what the providers return.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CheckingManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckingManagerPresenter_Factory implements Factory<CheckingManagerPresenter> {
  private final Provider<CheckingManagerContract.Model> modelProvider;

  private final Provider<CheckingManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckingManagerPresenter_Factory(Provider<CheckingManagerContract.Model> modelProvider,
      Provider<CheckingManagerContract.View> rootViewProvider,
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
  public CheckingManagerPresenter get() {
    // Argument order must match the presenter constructor's parameter order.
    return new CheckingManagerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Wraps the constructor and returns the factory as the Factory interface type.
   */
  public static Factory<CheckingManagerPresenter> create(
      Provider<CheckingManagerContract.Model> modelProvider,
      Provider<CheckingManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CheckingManagerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
