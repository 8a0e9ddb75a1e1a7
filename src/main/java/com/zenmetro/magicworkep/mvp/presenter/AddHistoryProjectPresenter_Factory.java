/*
 * Builds AddHistoryProjectPresenter instances for Dagger from six providers, one for each
 * constructor parameter. The static create method wraps the providers in a new factory. Each get
 * call asks every provider for a value and passes the values to a new presenter in the
 * constructor's parameter order, so the dependencies are resolved when the presenter is built
 * rather than when the factory is.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AddHistoryProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddHistoryProjectPresenter_Factory implements Factory<AddHistoryProjectPresenter> {
  /**
   * The provider fields follow the presenter constructor's parameter order, which get relies on
   * when it passes them in.
   */
  private final Provider<AddHistoryProjectContract.Model> modelProvider;

  private final Provider<AddHistoryProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddHistoryProjectPresenter_Factory(
      Provider<AddHistoryProjectContract.Model> modelProvider,
      Provider<AddHistoryProjectContract.View> rootViewProvider,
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

  /**
   * Returns a new presenter on each call and keeps no instance, so each call reads every provider
   * again.
   */
  @Override
  public AddHistoryProjectPresenter get() {
    return new AddHistoryProjectPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the result typed as Factory.
   */
  public static Factory<AddHistoryProjectPresenter> create(
      Provider<AddHistoryProjectContract.Model> modelProvider,
      Provider<AddHistoryProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddHistoryProjectPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
