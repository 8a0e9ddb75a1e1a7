/*
 * Builds MultiWorkerClockInSetPresenter instances for the injection graph from six providers, one
 * for each constructor parameter. The providers are captured when the factory is made and read
 * only when get runs. Each dependency is therefore resolved when a presenter is built, not when
 * the factory is made.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.MultiWorkerClockInSetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MultiWorkerClockInSetPresenter_Factory implements Factory<MultiWorkerClockInSetPresenter> {
  /**
   * Each provider supplies exactly one constructor argument. They are final and are assigned only
   * in the constructor.
   */
  private final Provider<MultiWorkerClockInSetContract.Model> modelProvider;

  private final Provider<MultiWorkerClockInSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MultiWorkerClockInSetPresenter_Factory(
      Provider<MultiWorkerClockInSetContract.Model> modelProvider,
      Provider<MultiWorkerClockInSetContract.View> rootViewProvider,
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
  public MultiWorkerClockInSetPresenter get() {
    // Every call builds a new presenter; this factory keeps no instance, so any reuse has to come
    // from whatever holds it. The arguments match the constructor's parameter order, and because
    // the types are distinct, a misordering fails to compile.
    return new MultiWorkerClockInSetPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same
   * providers.
   */
  public static Factory<MultiWorkerClockInSetPresenter> create(
      Provider<MultiWorkerClockInSetContract.Model> modelProvider,
      Provider<MultiWorkerClockInSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MultiWorkerClockInSetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
