/*
 * Builds CompanyDetailPresenter objects for dependency injection by passing all six provider
 * values straight to its constructor. Unlike the member-injected presenter, no fields are set
 * after construction. Providers are stored when the factory is built and queried only in get(), in
 * constructor order: model, view, error handler, Application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CompanyDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyDetailPresenter_Factory implements Factory<CompanyDetailPresenter> {
  private final Provider<CompanyDetailContract.Model> modelProvider;

  private final Provider<CompanyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public CompanyDetailPresenter_Factory(
      Provider<CompanyDetailContract.Model> modelProvider,
      Provider<CompanyDetailContract.View> rootViewProvider,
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
  public CompanyDetailPresenter get() {
    // Every call queries every provider and returns a new presenter; this factory does no caching
    // for the activity scope.
    return new CompanyDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same argument order.
   */
  public static Factory<CompanyDetailPresenter> create(
      Provider<CompanyDetailContract.Model> modelProvider,
      Provider<CompanyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompanyDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
