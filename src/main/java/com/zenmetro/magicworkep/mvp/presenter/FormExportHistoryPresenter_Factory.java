/*
 * Builds FormExportHistoryPresenter instances for Dagger from six providers, one per constructor
 * argument. The providers are stored when the factory is made and are only asked for values when
 * get() runs. Each call to get() therefore builds a fresh presenter from whatever the providers
 * return at that moment.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.FormExportHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormExportHistoryPresenter_Factory implements Factory<FormExportHistoryPresenter> {
  /**
   * Argument providers, kept in the order the presenter's constructor takes them.
   */
  private final Provider<FormExportHistoryContract.Model> modelProvider;

  private final Provider<FormExportHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FormExportHistoryPresenter_Factory(
      Provider<FormExportHistoryContract.Model> modelProvider,
      Provider<FormExportHistoryContract.View> rootViewProvider,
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
   * No caching happens here; each call asks all six providers again and creates a new presenter,
   * passing model, view, error handler, application, image loader and app manager in that order.
   */
  @Override
  public FormExportHistoryPresenter get() {
    return new FormExportHistoryPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static route to the same factory as the constructor, typed as the Factory interface.
   */
  public static Factory<FormExportHistoryPresenter> create(Provider<FormExportHistoryContract.Model> modelProvider, Provider<FormExportHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
      return new FormExportHistoryPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
