/*
 * Builds WorkerClockInHistoryPresenter instances for Dagger. Six providers are stored by the
 * constructor or by the static create method. On each get call the factory pulls one value from
 * every provider and passes them, by position, to the presenter constructor. Each call yields a
 * separate presenter, since the factory holds no instance.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WorkerClockInHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkerClockInHistoryPresenter_Factory implements Factory<WorkerClockInHistoryPresenter> {
  /**
   * These final providers are set once and read by get in declaration order: model, view, error
   * handler, application, image loader, app manager.
   */
  private final Provider<WorkerClockInHistoryContract.Model> modelProvider;

  private final Provider<WorkerClockInHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkerClockInHistoryPresenter_Factory(
      Provider<WorkerClockInHistoryContract.Model> modelProvider,
      Provider<WorkerClockInHistoryContract.View> rootViewProvider,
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
  public WorkerClockInHistoryPresenter get() {
    // Values are requested from the providers at this call, not when the factory is built, so each
    // new presenter gets whatever the providers return at that moment.
    return new WorkerClockInHistoryPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory holding the given providers, typed as the Factory interface; it is
   * equivalent to calling the constructor.
   */
  public static Factory<WorkerClockInHistoryPresenter> create(
      Provider<WorkerClockInHistoryContract.Model> modelProvider,
      Provider<WorkerClockInHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkerClockInHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
