/*
 * Builds WorkRecordManageListPresenter instances for Dagger from six stored providers. The
 * constructor or the static create method keeps the providers. get pulls one value from each
 * provider and passes them, by position, to the presenter constructor. Because nothing is cached
 * here, every get call returns a fresh presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WorkRecordManageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkRecordManageListPresenter_Factory implements Factory<WorkRecordManageListPresenter> {
  /**
   * The six final providers are read by get in exactly this order: model, view, error handler,
   * application, image loader, app manager.
   */
  private final Provider<WorkRecordManageListContract.Model> modelProvider;

  private final Provider<WorkRecordManageListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkRecordManageListPresenter_Factory(
      Provider<WorkRecordManageListContract.Model> modelProvider,
      Provider<WorkRecordManageListContract.View> rootViewProvider,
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
  public WorkRecordManageListPresenter get() {
    // Each provider is asked for its value only at this point, so dependencies are resolved per
    // presenter rather than once when the factory is built.
    return new WorkRecordManageListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the six providers in a new factory, typed as the Factory interface; the result behaves
   * the same as the constructor.
   */
  public static Factory<WorkRecordManageListPresenter> create(
      Provider<WorkRecordManageListContract.Model> modelProvider,
      Provider<WorkRecordManageListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkRecordManageListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
