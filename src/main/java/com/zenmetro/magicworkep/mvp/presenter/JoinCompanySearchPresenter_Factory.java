/*
 * Builds JoinCompanySearchPresenter for Dagger from one provider per constructor parameter.
 * Construction and create only keep the providers. Values are drawn from them only inside get.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.JoinCompanySearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JoinCompanySearchPresenter_Factory implements Factory<JoinCompanySearchPresenter> {
  /**
   * Each provider is stored as is, so a dependency is resolved freshly on every get rather than
   * captured once.
   */
  private final Provider<JoinCompanySearchContract.Model> modelProvider;

  private final Provider<JoinCompanySearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JoinCompanySearchPresenter_Factory(
      Provider<JoinCompanySearchContract.Model> modelProvider,
      Provider<JoinCompanySearchContract.View> rootViewProvider,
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
  public JoinCompanySearchPresenter get() {
    // Every call returns a new presenter and reads each of the six providers once, in the
    // constructor's order. No instance is cached here.
    return new JoinCompanySearchPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<JoinCompanySearchPresenter> create(
      Provider<JoinCompanySearchContract.Model> modelProvider,
      Provider<JoinCompanySearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as using the constructor. Argument order must match it: model, view, error handler,
    // application, image loader, app manager.
    return new JoinCompanySearchPresenter_Factory(
            modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
