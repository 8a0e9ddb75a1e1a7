/*
 * Dagger factory for OperatorInfoShowPresenter. It holds six providers and resolves them in
 * constructor order each time get builds a presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.OperatorInfoShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperatorInfoShowPresenter_Factory implements Factory<OperatorInfoShowPresenter> {
  /**
   * Each provider maps to one constructor parameter of the presenter.
   */
  private final Provider<OperatorInfoShowContract.Model> modelProvider;

  private final Provider<OperatorInfoShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public OperatorInfoShowPresenter_Factory(
      Provider<OperatorInfoShowContract.Model> modelProvider,
      Provider<OperatorInfoShowContract.View> rootViewProvider,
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
   * Creates a fresh presenter per call and asks every provider again each time. Whether repeated
   * calls share the model or view depends on how those providers are scoped.
   */
  @Override
  public OperatorInfoShowPresenter get() {
    return new OperatorInfoShowPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static helper that returns a new factory over the same six providers, typed as the Factory
   * interface.
   */
  public static Factory<OperatorInfoShowPresenter> create(
      Provider<OperatorInfoShowContract.Model> modelProvider,
      Provider<OperatorInfoShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OperatorInfoShowPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
