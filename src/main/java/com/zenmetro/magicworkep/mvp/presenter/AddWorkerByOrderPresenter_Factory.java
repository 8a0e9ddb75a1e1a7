/*
 * Builds AddWorkerByOrderPresenter instances for dependency injection from six providers, one per
 * constructor parameter. The providers are stored when the factory is created and queried only
 * inside get(), so dependencies are resolved each time a presenter is requested.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AddWorkerByOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddWorkerByOrderPresenter_Factory
        implements Factory<AddWorkerByOrderPresenter> {
  /**
   * Each provider field matches one presenter constructor argument and is read in the same order
   * in get().
   */
  private final Provider<AddWorkerByOrderContract.Model> modelProvider;

  private final Provider<AddWorkerByOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddWorkerByOrderPresenter_Factory(
      Provider<AddWorkerByOrderContract.Model> modelProvider,
      Provider<AddWorkerByOrderContract.View> rootViewProvider,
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
  public AddWorkerByOrderPresenter get() {
    return new AddWorkerByOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that wraps the six providers in a new factory without calling any of them
   * yet.
   */
  public static Factory<AddWorkerByOrderPresenter> create(
      Provider<AddWorkerByOrderContract.Model> modelProvider,
      Provider<AddWorkerByOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddWorkerByOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
