/*
 * Creates AddStaffPresenter instances for the dependency-injection graph. It holds one provider
 * per constructor argument. On each get it asks every provider for a value and passes the values
 * to the presenter constructor in the same order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AddStaffContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the framework's Factory contract, so the component can use it wherever a Provider of
 * AddStaffPresenter is needed.
 */
public final class AddStaffPresenter_Factory implements Factory<AddStaffPresenter> {
  private final Provider<AddStaffContract.Model> modelProvider;
  
  private final Provider<AddStaffContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> handlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public AddStaffPresenter_Factory(Provider<AddStaffContract.Model> modelProvider, Provider<AddStaffContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Builds a new presenter on every call with freshly requested dependencies; whether one instance
   * is reused is decided by whoever calls this.
   */
  public AddStaffPresenter get() {
    return new AddStaffPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
  
  /**
   * Static entry point that does the same as the constructor, returning the result typed as the
   * Factory interface.
   */
  public static Factory<AddStaffPresenter> create(Provider<AddStaffContract.Model> modelProvider, Provider<AddStaffContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddStaffPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
