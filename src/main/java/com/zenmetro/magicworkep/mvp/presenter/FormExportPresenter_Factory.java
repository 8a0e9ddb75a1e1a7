/*
 * Supplies FormExportPresenter instances to Dagger. It keeps one provider for each of the
 * presenter's six constructor arguments and defers every lookup until get(). Building the factory
 * therefore resolves nothing, and each get() produces a separate presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.FormExportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormExportPresenter_Factory implements Factory<FormExportPresenter> {
  /**
   * Stored unchanged and read only inside get().
   */
  private final Provider<FormExportContract.Model> modelProvider;

  private final Provider<FormExportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FormExportPresenter_Factory(
      Provider<FormExportContract.Model> modelProvider,
      Provider<FormExportContract.View> rootViewProvider,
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
   * Each call asks every provider once and passes the results straight to the constructor in its
   * parameter order; no instance is kept between calls.
   */
  @Override
  public FormExportPresenter get() {
    return new FormExportPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creation method with the same arguments and effect as the constructor, returned as the
   * Factory interface.
   */
  public static Factory<FormExportPresenter> create(
      Provider<FormExportContract.Model> modelProvider,
      Provider<FormExportContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FormExportPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
