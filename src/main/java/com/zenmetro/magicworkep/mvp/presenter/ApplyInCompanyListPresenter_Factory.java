/*
 * Dagger factory for ApplyInCompanyListPresenter. The constructor and create store six providers,
 * and get() resolves each provider once per call and hands the values to the presenter
 * constructor. The values go in the order model, view, error handler, application, image loader,
 * app manager, which must match that constructor's parameter list.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ApplyInCompanyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyInCompanyListPresenter_Factory implements Factory<ApplyInCompanyListPresenter> {
  /**
   * Kept as providers so that each value is looked up at build time, not when this factory is
   * made.
   */
  private final Provider<ApplyInCompanyListContract.Model> modelProvider;

  private final Provider<ApplyInCompanyListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApplyInCompanyListPresenter_Factory(
      Provider<ApplyInCompanyListContract.Model> modelProvider,
      Provider<ApplyInCompanyListContract.View> rootViewProvider,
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
   * Each call builds a separate presenter. No instance is cached here.
   */
  @Override
  public ApplyInCompanyListPresenter get() {
    return new ApplyInCompanyListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It only wraps the
   * providers and resolves none of them.
   */
  public static Factory<ApplyInCompanyListPresenter> create(
      Provider<ApplyInCompanyListContract.Model> modelProvider,
      Provider<ApplyInCompanyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApplyInCompanyListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
