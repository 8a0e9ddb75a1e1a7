package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AcountCommitCheckContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AcountCommitCheckPresenter. It holds one provider per constructor argument,
 * in constructor order.
 */
public final class AcountCommitCheckPresenter_Factory implements Factory<AcountCommitCheckPresenter> {
  private final Provider<AcountCommitCheckContract.Model> modelProvider;

  private final Provider<AcountCommitCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AcountCommitCheckPresenter_Factory(
      Provider<AcountCommitCheckContract.Model> modelProvider,
      Provider<AcountCommitCheckContract.View> rootViewProvider,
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
   * Resolves all six providers on every call and builds a new presenter. Nothing is cached here.
   */
  @Override
  public AcountCommitCheckPresenter get() {
    return new AcountCommitCheckPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only stores the providers. None of them is resolved until get() is called.
   */
  public static Factory<AcountCommitCheckPresenter> create(
      Provider<AcountCommitCheckContract.Model> modelProvider,
      Provider<AcountCommitCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AcountCommitCheckPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
