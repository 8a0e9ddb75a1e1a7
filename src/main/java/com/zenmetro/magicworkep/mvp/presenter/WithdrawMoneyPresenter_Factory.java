/*
 * Supplies WithdrawMoneyPresenter instances for dependency injection through one Provider per
 * constructor argument. Values are read only when get is called. Each get call asks every provider
 * once and passes the six values to the constructor in its declared order. create is a static
 * shortcut to the constructor of this factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WithdrawMoneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawMoneyPresenter_Factory implements Factory<WithdrawMoneyPresenter> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get runs.
   */
  private final Provider<WithdrawMoneyContract.Model> modelProvider;

  private final Provider<WithdrawMoneyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WithdrawMoneyPresenter_Factory(Provider<WithdrawMoneyContract.Model> modelProvider,
      Provider<WithdrawMoneyContract.View> rootViewProvider,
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
  public WithdrawMoneyPresenter get() {
    // The arguments follow the constructor's order: model, view, error handler, application, image
    // loader, app manager. A new presenter is constructed on every call.
    return new WithdrawMoneyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<WithdrawMoneyPresenter> create(
      Provider<WithdrawMoneyContract.Model> modelProvider,
      Provider<WithdrawMoneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    // This only wraps the providers and resolves none of them.
    return new WithdrawMoneyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
