/*
 * Builds ProjectMonthlyStatisticsPresenter objects for Dagger. The six providers are stored at
 * construction. Each get resolves every provider once and passes model, view, error handler,
 * application, image loader and app manager to the constructor in that order. No presenter is
 * cached here, so every get returns a new one. Whether the underlying objects are shared depends
 * on the providers passed in.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectMonthlyStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectMonthlyStatisticsPresenter_Factory implements Factory<ProjectMonthlyStatisticsPresenter> {
  /**
   * Providers stay unresolved until get is called.
   */
  private final Provider<ProjectMonthlyStatisticsContract.Model> modelProvider;

  private final Provider<ProjectMonthlyStatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProjectMonthlyStatisticsPresenter_Factory(
      Provider<ProjectMonthlyStatisticsContract.Model> modelProvider,
      Provider<ProjectMonthlyStatisticsContract.View> rootViewProvider,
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
  public ProjectMonthlyStatisticsPresenter get() {
    // The argument order must follow the constructor's parameter order, since each provider feeds
    // the parameter at the same position.
    return new ProjectMonthlyStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ProjectMonthlyStatisticsPresenter> create(
      Provider<ProjectMonthlyStatisticsContract.Model> modelProvider,
      Provider<ProjectMonthlyStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that does the same as the constructor. It returns the Factory interface
    // type so callers need not name this class.
    return new ProjectMonthlyStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
