/*
 * Creates AddToOrderByPhonePresenter instances for the dependency-injection graph. It keeps one
 * provider for each presenter constructor argument. On each get it resolves every provider and
 * calls the constructor with the values in declaration order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AddToOrderByPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the framework's Factory contract, so the component can use it as a Provider of this
 * presenter.
 */
public final class AddToOrderByPhonePresenter_Factory implements Factory<AddToOrderByPhonePresenter> {
  /**
   * Each provider field matches one constructor parameter of the presenter, in the same order.
   */
  private final Provider<AddToOrderByPhoneContract.Model> modelProvider;
  
  private final Provider<AddToOrderByPhoneContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> handlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public AddToOrderByPhonePresenter_Factory(Provider<AddToOrderByPhoneContract.Model> modelProvider, Provider<AddToOrderByPhoneContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Returns a new presenter on each call, built from values requested from the providers at that
   * moment; any reuse of one instance is handled by the caller.
   */
  public AddToOrderByPhonePresenter get() {
    return new AddToOrderByPhonePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
  
  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<AddToOrderByPhonePresenter> create(Provider<AddToOrderByPhoneContract.Model> modelProvider, Provider<AddToOrderByPhoneContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddToOrderByPhonePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
