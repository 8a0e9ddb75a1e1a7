/*
 * Supplies CreateWorkProjectSuccessPresenter instances to Dagger. It keeps one Provider for each
 * constructor argument. Each get call asks every provider for a value and passes the six values to
 * the presenter constructor in parameter order. The factory stores no presenter, so every get
 * builds a new one, and the providers decide whether their values are shared.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CreateWorkProjectSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateWorkProjectSuccessPresenter_Factory
    implements Factory<CreateWorkProjectSuccessPresenter> {

  private final Provider<CreateWorkProjectSuccessContract.Model> modelProvider;

  private final Provider<CreateWorkProjectSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No dependency is resolved until get runs.
   */
  public CreateWorkProjectSuccessPresenter_Factory(
      Provider<CreateWorkProjectSuccessContract.Model> modelProvider,
      Provider<CreateWorkProjectSuccessContract.View> rootViewProvider,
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
  public CreateWorkProjectSuccessPresenter get() {
    // Each provider is called once per get, in the order of the constructor's parameters. If a
    // provider throws, construction stops before any presenter exists.
    return new CreateWorkProjectSuccessPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor. It returns the factory typed
   * as the Factory interface.
   */
  public static Factory<CreateWorkProjectSuccessPresenter> create(
      Provider<CreateWorkProjectSuccessContract.Model> modelProvider,
      Provider<CreateWorkProjectSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateWorkProjectSuccessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
