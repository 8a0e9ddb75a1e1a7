/*
 * Builds OnlineSitePresenter instances for Dagger. It holds one Provider for each constructor
 * argument and asks each of them for a value whenever get is called. The public constructor and
 * create build the same factory, and neither one calls any provider.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OnlineSiteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnlineSitePresenter_Factory implements Factory<OnlineSitePresenter> {
  /**
   * Asked again on every get call, so whether presenters share a model depends on how this
   * provider is scoped, not on this factory.
   */
  private final Provider<OnlineSiteContract.Model> modelProvider;

  private final Provider<OnlineSiteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OnlineSitePresenter_Factory(
      Provider<OnlineSiteContract.Model> modelProvider,
      Provider<OnlineSiteContract.View> rootViewProvider,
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
  public OnlineSitePresenter get() {
    // Each call resolves all six providers and returns a new presenter. Any reuse of the model,
    // view or helpers comes from the providers' own scoping.
    return new OnlineSitePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and resolves
   * none of them.
   */
  public static Factory<OnlineSitePresenter> create(
      Provider<OnlineSiteContract.Model> modelProvider,
      Provider<OnlineSiteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OnlineSitePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
