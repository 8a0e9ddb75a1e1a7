/*
 * Builds BusinessChangeApplyPresenter instances for dependency injection through Dagger's Factory
 * interface. It holds one Provider per constructor argument and pulls a value from each every time
 * get is called. The static create method wires the six providers in.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessChangeApplyPresenter_Factory implements Factory<BusinessChangeApplyPresenter> {
  /**
   * There is one provider field per presenter constructor parameter, in the same order. get passes
   * them positionally, so this order must follow the constructor.
   */
  private final Provider<BusinessChangeApplyContract.Model> modelProvider;

  private final Provider<BusinessChangeApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BusinessChangeApplyPresenter_Factory(Provider<BusinessChangeApplyContract.Model> modelProvider, Provider<BusinessChangeApplyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BusinessChangeApplyPresenter get() {  
    // Each call asks all six providers again and constructs a new presenter, so the factory itself
    // keeps no instance between calls.
    return new BusinessChangeApplyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<BusinessChangeApplyPresenter> create(Provider<BusinessChangeApplyContract.Model> modelProvider, Provider<BusinessChangeApplyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    // Does the same as the constructor but returns the Factory interface type.
    return new BusinessChangeApplyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
