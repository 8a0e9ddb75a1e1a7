/*
 * Creates SubBranchPresenter objects for injection. Each of the six Providers corresponds to one
 * parameter of the presenter's constructor and is kept from construction onward. get() asks every
 * provider for a value and calls the presenter constructor with them as model, view, error
 * handler, application, image loader and app manager. The provider order here must therefore match
 * that constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SubBranchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubBranchPresenter_Factory implements Factory<SubBranchPresenter> {
  private final Provider<SubBranchContract.Model> modelProvider;

  private final Provider<SubBranchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SubBranchPresenter_Factory(
      Provider<SubBranchContract.Model> modelProvider,
      Provider<SubBranchContract.View> rootViewProvider,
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
   * Returns a new presenter per call, and each one starts with totalPage at -1 and no remembered
   * search, since that state lives in the presenter instance.
   */
  @Override
  public SubBranchPresenter get() {
    return new SubBranchPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, exposed as a static method returning the Factory interface.
   */
  public static Factory<SubBranchPresenter> create(
      Provider<SubBranchContract.Model> modelProvider,
      Provider<SubBranchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SubBranchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
