/*
 * Produces TeamPresenter objects for injection. The constructor keeps six Providers covering
 * model, view, error handler, application, image loader and app manager. Each get() resolves all
 * six and hands them to the TeamPresenter constructor in that order, giving a fresh presenter on
 * every call. The static create() builds the factory from the same arguments. Apart from the
 * providers there is no state.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.TeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamPresenter_Factory implements Factory<TeamPresenter> {
  /**
   * Held unresolved so the model is fetched only when a presenter is built.
   */
  private final Provider<TeamContract.Model> modelProvider;

  private final Provider<TeamContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeamPresenter_Factory(
      Provider<TeamContract.Model> modelProvider,
      Provider<TeamContract.View> rootViewProvider,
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
  public TeamPresenter get() {
    // The argument positions must track the TeamPresenter constructor signature exactly.
    return new TeamPresenter(modelProvider.get(), rootViewProvider.get(), 
        handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<TeamPresenter> create(
      Provider<TeamContract.Model> modelProvider,
      Provider<TeamContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as the constructor; returns the Factory interface so callers do not depend on this
    // class.
    return new TeamPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
