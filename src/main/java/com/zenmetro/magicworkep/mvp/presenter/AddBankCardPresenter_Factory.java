/*
 * Builds AddBankCardPresenter instances for Dagger from six providers, one for each constructor
 * parameter. The static create method wraps the providers in a new factory. Each get call asks
 * every provider for a value and passes the values to a new presenter in the constructor's
 * parameter order, so the presenter's dependencies are resolved at creation rather than when the
 * factory is built.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AddBankCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankCardPresenter_Factory implements Factory<AddBankCardPresenter> {
  /**
   * The provider fields follow the presenter constructor's parameter order, which get relies on
   * when it passes them in.
   */
  private final Provider<AddBankCardContract.Model> modelProvider;

  private final Provider<AddBankCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddBankCardPresenter_Factory(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.View> rootViewProvider,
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
   * Returns a new presenter on each call and keeps no instance, so each call also reads every
   * provider again.
   */
  @Override
  public AddBankCardPresenter get() {
    return new AddBankCardPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the result typed as Factory.
   */
  public static Factory<AddBankCardPresenter> create(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddBankCardPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
