/*
 * Builds an EditProjectInfoPresenter from six providers, held in fields and passed on in a fixed
 * order. The constructor, or the static create helper that only wraps it, stores the providers.
 * Each later call to get asks every provider for its current value and hands the six values to a
 * new presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.EditProjectInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call makes a new presenter. Whether the model, view and other dependencies are shared
 * between calls is up to each provider, not this class.
 */
public final class EditProjectInfoPresenter_Factory implements Factory<EditProjectInfoPresenter> {
  private final Provider<EditProjectInfoContract.Model> modelProvider;

  private final Provider<EditProjectInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here. None is called until get, so building the factory never
   * resolves a dependency.
   */
  public EditProjectInfoPresenter_Factory(
      Provider<EditProjectInfoContract.Model> modelProvider,
      Provider<EditProjectInfoContract.View> rootViewProvider,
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
  public EditProjectInfoPresenter get() {
    // Arguments are passed by position, so their order must match the presenter constructor
    // exactly: model, view, error handler, application, image loader, app manager. Two arguments
    // of the same type in swapped places would still compile.
    return new EditProjectInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does nothing but call the constructor. The result is typed as the Factory interface, so
   * callers never depend on this concrete class.
   */
  public static Factory<EditProjectInfoPresenter> create(
      Provider<EditProjectInfoContract.Model> modelProvider,
      Provider<EditProjectInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditProjectInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
