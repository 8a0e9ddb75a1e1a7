/*
 * Builds EditCompanyBasePresenter objects for Dagger from six providers, one for each constructor
 * parameter. The create method and the constructor only store the providers, so nothing is fetched
 * until get is called. Each get asks every provider for a value at that moment and constructs a
 * new presenter from them. The factory keeps no instance of its own, so each call to get returns a
 * separate presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyBaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("cast")
public final class EditCompanyBasePresenter_Factory
    implements Factory<EditCompanyBasePresenter> {
  /**
   * Providers are stored instead of values so that dependencies are resolved when a presenter is
   * built, not when the factory is made.
   */
  private final Provider<EditCompanyBaseContract.Model> modelProvider;

  private final Provider<EditCompanyBaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditCompanyBasePresenter_Factory(
      Provider<EditCompanyBaseContract.Model> modelProvider,
      Provider<EditCompanyBaseContract.View> rootViewProvider,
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
  public EditCompanyBasePresenter get() {
    // The arguments follow the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager.
    return new EditCompanyBasePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, returning the result typed as the
   * Factory interface.
   */
  public static Factory<EditCompanyBasePresenter> create(
      Provider<EditCompanyBaseContract.Model> modelProvider,
      Provider<EditCompanyBaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditCompanyBasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
