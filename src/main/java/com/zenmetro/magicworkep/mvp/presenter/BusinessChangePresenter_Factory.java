/*
 * Builds BusinessChangePresenter instances for dependency injection through Dagger's Factory
 * interface. It keeps one Provider for each of the six constructor arguments and asks each one for
 * a value on every get call. The static create method wraps the providers in a new factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessChangePresenter_Factory implements Factory<BusinessChangePresenter> {
  /**
   * The provider fields follow the presenter constructor's parameter order, which get relies on
   * when it passes them positionally.
   */
  private final Provider<BusinessChangeContract.Model> modelProvider;

  private final Provider<BusinessChangeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BusinessChangePresenter_Factory(Provider<BusinessChangeContract.Model> modelProvider, Provider<BusinessChangeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BusinessChangePresenter get() {  
    // Every call fetches all six dependencies again and returns a new presenter; nothing is cached
    // here.
    return new BusinessChangePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<BusinessChangePresenter> create(Provider<BusinessChangeContract.Model> modelProvider, Provider<BusinessChangeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    // Equivalent to the constructor, but typed as the Factory interface.
    return new BusinessChangePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
