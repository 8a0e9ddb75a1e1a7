/*
 * Creates QualificationCertificateEditPresenter objects for Dagger by holding one Provider per
 * constructor argument and, on each get(), pulling a value from all six and calling the
 * constructor. The class keeps no instance of its own, so every get() returns a new presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.QualificationCertificateEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualificationCertificateEditPresenter_Factory
    implements Factory<QualificationCertificateEditPresenter> {
  /**
   * Providers are only stored here; nothing is resolved until get() runs.
   */
  private final Provider<QualificationCertificateEditContract.Model> modelProvider;
  private final Provider<QualificationCertificateEditContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public QualificationCertificateEditPresenter_Factory(
      Provider<QualificationCertificateEditContract.Model> modelProvider,
      Provider<QualificationCertificateEditContract.View> rootViewProvider,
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
  public QualificationCertificateEditPresenter get() {
    // Arguments follow the constructor's order: model, view, error handler, application, image
    // loader, app manager; each provider is asked again on every call.
    return new QualificationCertificateEditPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equal to the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<QualificationCertificateEditPresenter> create(
      Provider<QualificationCertificateEditContract.Model> modelProvider,
      Provider<QualificationCertificateEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QualificationCertificateEditPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
