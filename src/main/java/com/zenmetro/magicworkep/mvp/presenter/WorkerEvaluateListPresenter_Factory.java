/*
 * Builds WorkerEvaluateListPresenter instances for Dagger from six stored providers. create and
 * the constructor both only store the providers. get reads each provider at call time and passes
 * the results to the presenter's six-argument constructor in this order: model, view, error
 * handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WorkerEvaluateListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing here caches a presenter, so every get call constructs a new one.
 */
public final class WorkerEvaluateListPresenter_Factory implements Factory<WorkerEvaluateListPresenter> {
  private final Provider<WorkerEvaluateListContract.Model> modelProvider;

  private final Provider<WorkerEvaluateListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here; none is read until get runs.
   */
  public WorkerEvaluateListPresenter_Factory(
      Provider<WorkerEvaluateListContract.Model> modelProvider,
      Provider<WorkerEvaluateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WorkerEvaluateListPresenter get() {
    // Every dependency goes through the constructor, so the returned presenter needs no separate
    // injection step.
    return new WorkerEvaluateListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper that returns the factory as the Factory interface type instead of the concrete
   * class.
   */
  public static Factory<WorkerEvaluateListPresenter> create(
      Provider<WorkerEvaluateListContract.Model> modelProvider,
      Provider<WorkerEvaluateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WorkerEvaluateListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
