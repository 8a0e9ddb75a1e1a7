/*
 * Builds MyBalancePresenter instances for Dagger. The six Providers passed to the constructor or
 * to create are kept unchanged. Each get() call takes one value from every Provider and passes
 * them to the presenter's constructor in this order: model, view, error handler, application,
 * image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.MyBalanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so the injection graph can use it wherever a Provider of
 * MyBalancePresenter is needed.
 */
public final class MyBalancePresenter_Factory implements Factory<MyBalancePresenter> {
  /**
   * The Providers are stored, not resolved, so no dependency is created until get() runs.
   */
  private final Provider<MyBalanceContract.Model> modelProvider;

  private final Provider<MyBalanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyBalancePresenter_Factory(
      Provider<MyBalanceContract.Model> modelProvider,
      Provider<MyBalanceContract.View> rootViewProvider,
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
   * Every call builds a new presenter. Whether the model, view and other arguments are shared
   * between calls depends only on what each Provider returns, not on this class.
   */
  @Override
  public MyBalancePresenter get() {
    return new MyBalancePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same six Providers in the same order, returned
   * as the Factory interface so callers depend only on that type.
   */
  public static Factory<MyBalancePresenter> create(
      Provider<MyBalanceContract.Model> modelProvider,
      Provider<MyBalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyBalancePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
