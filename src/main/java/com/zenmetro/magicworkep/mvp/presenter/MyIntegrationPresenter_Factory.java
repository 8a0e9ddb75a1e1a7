/*
 * Supplies MyIntegrationPresenter to Dagger. It keeps the six Providers it is built with, and on
 * each get() it takes one value from each and passes them to the presenter's @Inject constructor
 * in this order: model, view, error handler, application, image loader, app manager.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.MyIntegrationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a Dagger Factory, it serves as the Provider of MyIntegrationPresenter wherever the graph
 * needs one.
 */
public final class MyIntegrationPresenter_Factory implements Factory<MyIntegrationPresenter> {
  /**
   * The Providers are stored rather than resolved, so nothing is created until get() runs.
   */
  private final Provider<MyIntegrationContract.Model> modelProvider;

  private final Provider<MyIntegrationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyIntegrationPresenter_Factory(
      Provider<MyIntegrationContract.Model> modelProvider,
      Provider<MyIntegrationContract.View> rootViewProvider,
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
   * Each call creates a new presenter. Any sharing of the view, model or error handler across
   * calls comes from the Providers, not from this class.
   */
  @Override
  public MyIntegrationPresenter get() {
    return new MyIntegrationPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same six Providers in the same order and
   * returning them wrapped as the Factory interface.
   */
  public static Factory<MyIntegrationPresenter> create(
      Provider<MyIntegrationContract.Model> modelProvider,
      Provider<MyIntegrationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyIntegrationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
