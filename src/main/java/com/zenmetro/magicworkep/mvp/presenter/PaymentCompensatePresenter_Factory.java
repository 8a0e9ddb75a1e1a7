/*
 * Supplies PaymentCompensatePresenter instances to the dependency graph from six Provider fields,
 * one for each constructor parameter. get() asks every provider for a value on each call, so each
 * call builds a new presenter. create() builds the factory from the same providers as the
 * constructor does.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PaymentCompensateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaymentCompensatePresenter_Factory implements Factory<PaymentCompensatePresenter> {
  /**
   * Providers are held and read only inside get(), so values are resolved for each presenter and
   * not when the factory is built.
   */
  private final Provider<PaymentCompensateContract.Model> modelProvider;

  private final Provider<PaymentCompensateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PaymentCompensatePresenter_Factory(
      Provider<PaymentCompensateContract.Model> modelProvider,
      Provider<PaymentCompensateContract.View> rootViewProvider,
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
  public PaymentCompensatePresenter get() {
    // The argument order must match the presenter's constructor: model, view, error handler,
    // application, image loader, app manager.
    return new PaymentCompensatePresenter(
        modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers and performs no checks
   * on them.
   */
  public static Factory<PaymentCompensatePresenter> create(
      Provider<PaymentCompensateContract.Model> modelProvider,
      Provider<PaymentCompensateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PaymentCompensatePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
