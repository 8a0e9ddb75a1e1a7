/*
 * Supplies WithdrawDetailPresenter instances through Dagger's Factory interface. It keeps one
 * Provider for each of the six constructor arguments. Each get resolves them all and passes them
 * in constructor order to build a new presenter. create is a static shortcut that builds the
 * factory from the same providers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WithdrawDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawDetailPresenter_Factory implements Factory<WithdrawDetailPresenter> {
  private final Provider<WithdrawDetailContract.Model> modelProvider;

  private final Provider<WithdrawDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public WithdrawDetailPresenter_Factory(Provider<WithdrawDetailContract.Model> modelProvider,
      Provider<WithdrawDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a new presenter on every call and keeps none. The view handed in is whatever
   * rootViewProvider returns at that moment.
   */
  @Override
  public WithdrawDetailPresenter get() {
    return new WithdrawDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface type.
   */
  public static Factory<WithdrawDetailPresenter> create(
      Provider<WithdrawDetailContract.Model> modelProvider,
      Provider<WithdrawDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WithdrawDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
