/*
 * Supplies CustomerServicesPresenter instances to Dagger. It stores one Provider for each of the
 * six constructor arguments: model, view, error handler, application, image loader and app
 * manager. On every get it pulls a value from each provider and constructs a new presenter with
 * them. The static create method wraps the same six providers and returns the factory as a
 * Factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CustomerServicesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerServicesPresenter_Factory implements Factory<CustomerServicesPresenter> {
  private final Provider<CustomerServicesContract.Model> modelProvider;

  private final Provider<CustomerServicesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given. No value is pulled until get is called.
   */
  public CustomerServicesPresenter_Factory(
      Provider<CustomerServicesContract.Model> modelProvider,
      Provider<CustomerServicesContract.View> rootViewProvider,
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
  public CustomerServicesPresenter get() {
    // Arguments are read in the constructor's parameter order, once per call. Two get calls
    // therefore produce two presenters, which share values only if a provider returns the same
    // object.
    return new CustomerServicesPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It exists so callers can depend on the Factory
   * interface alone.
   */
  public static Factory<CustomerServicesPresenter> create(
      Provider<CustomerServicesContract.Model> modelProvider,
      Provider<CustomerServicesContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerServicesPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
