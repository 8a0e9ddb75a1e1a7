/*
 * Builds IssuingBankPresenter for Dagger from six providers, one for each constructor parameter.
 * The static create method and the public constructor both only store the providers. Nothing is
 * resolved until get is called.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.IssuingBankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssuingBankPresenter_Factory implements Factory<IssuingBankPresenter> {
  /**
   * The providers are held rather than their values, so each dependency is looked up afresh on
   * every get.
   */
  private final Provider<IssuingBankContract.Model> modelProvider;

  private final Provider<IssuingBankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IssuingBankPresenter_Factory(
      Provider<IssuingBankContract.Model> modelProvider,
      Provider<IssuingBankContract.View> rootViewProvider,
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
  public IssuingBankPresenter get() {
    // Each call builds a new presenter and calls every provider once, in the constructor's
    // parameter order. get itself keeps no instance.
    return new IssuingBankPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<IssuingBankPresenter> create(
      Provider<IssuingBankContract.Model> modelProvider,
      Provider<IssuingBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor directly. The arguments must stay in the order model,
    // view, error handler, application, image loader, app manager.
    return new IssuingBankPresenter_Factory(
            modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
