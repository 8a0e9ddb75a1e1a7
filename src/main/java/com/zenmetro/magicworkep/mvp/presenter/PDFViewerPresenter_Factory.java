/*
 * Dagger Factory that builds PDFViewerPresenter from six Providers in constructor order. Nothing
 * is resolved when the factory is created; each get() pulls one value from every provider and
 * returns a new presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PDFViewerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PDFViewerPresenter_Factory implements Factory<PDFViewerPresenter> {
  /**
   * Read only inside get(); field order matches the presenter constructor's parameters.
   */
  private final Provider<PDFViewerContract.Model> modelProvider;

  private final Provider<PDFViewerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so no dependency is created until get().
   */
  public PDFViewerPresenter_Factory(
      Provider<PDFViewerContract.Model> modelProvider,
      Provider<PDFViewerContract.View> rootViewProvider,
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
   * Each call yields a new presenter; whether the injected helpers are shared depends on their
   * providers' scopes.
   */
  @Override
  public PDFViewerPresenter get() {
    return new PDFViewerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<PDFViewerPresenter> create(
      Provider<PDFViewerContract.Model> modelProvider,
      Provider<PDFViewerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PDFViewerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
