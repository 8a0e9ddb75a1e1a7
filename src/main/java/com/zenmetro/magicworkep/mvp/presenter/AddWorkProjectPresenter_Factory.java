/*
 * Creates AddWorkProjectPresenter instances for the dependency-injection graph. It keeps one
 * provider per presenter constructor argument. On each get it resolves them all and passes the
 * values to the constructor in the same order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AddWorkProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the framework's Factory contract, letting the component treat it as a Provider of
 * this presenter.
 */
public final class AddWorkProjectPresenter_Factory implements Factory<AddWorkProjectPresenter> {
  /**
   * Each provider field corresponds to one presenter constructor parameter, in declaration order.
   */
  private final Provider<AddWorkProjectContract.Model> modelProvider;
  
  private final Provider<AddWorkProjectContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> handlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the providers only; no dependency is requested until get is called.
   */
  public AddWorkProjectPresenter_Factory(Provider<AddWorkProjectContract.Model> modelProvider, Provider<AddWorkProjectContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Builds a new presenter on every call from values requested at that moment; keeping a single
   * instance is up to the caller.
   */
  public AddWorkProjectPresenter get() {
    return new AddWorkProjectPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
  
  /**
   * Static entry point doing the same as the constructor, with the result typed as the Factory
   * interface.
   */
  public static Factory<AddWorkProjectPresenter> create(Provider<AddWorkProjectContract.Model> modelProvider, Provider<AddWorkProjectContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddWorkProjectPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
