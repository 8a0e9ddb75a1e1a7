/*
 * Builds BusinessChangeReplyPresenter instances for dependency injection through Dagger's Factory
 * interface. It holds one Provider per constructor argument and pulls a value from each every time
 * get is called. The static create method wires the six providers into a new factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeReplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessChangeReplyPresenter_Factory implements Factory<BusinessChangeReplyPresenter> {
  /**
   * The provider fields mirror the presenter constructor's six parameters in order, and get passes
   * them positionally, so the order must keep matching.
   */
  private final Provider<BusinessChangeReplyContract.Model> modelProvider;

  private final Provider<BusinessChangeReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BusinessChangeReplyPresenter_Factory(Provider<BusinessChangeReplyContract.Model> modelProvider, Provider<BusinessChangeReplyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BusinessChangeReplyPresenter get() {  
    // Each call asks all six providers again and constructs a new presenter, so the factory keeps
    // no instance between calls.
    return new BusinessChangeReplyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<BusinessChangeReplyPresenter> create(Provider<BusinessChangeReplyContract.Model> modelProvider, Provider<BusinessChangeReplyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    // Does the same as the constructor but returns the Factory interface type.
    return new BusinessChangeReplyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
