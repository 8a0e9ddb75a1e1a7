/*
 * Dagger Factory that builds a new ProjectPresenter on each get(), taking its six constructor
 * arguments from the providers kept in its fields. The providers are fixed once, through the
 * constructor or create(), but the dependencies are only resolved at each get() call. Whether
 * those values are fresh or shared depends on each provider's own scoping, not on this class.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter> {
  private final Provider<ProjectContract.Model> modelProvider;

  private final Provider<ProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is queried until get() is called.
   */
  public ProjectPresenter_Factory(
      Provider<ProjectContract.Model> modelProvider,
      Provider<ProjectContract.View> rootViewProvider,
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
   * Queries every provider once per call and passes the values in the presenter constructor's
   * order: model, view, error handler, application, image loader, app manager. Two calls give two
   * separate presenters.
   */
  @Override
  public ProjectPresenter get() {
    return new ProjectPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that wraps the same six providers in a new factory without resolving any of
   * them.
   */
  public static Factory<ProjectPresenter> create(
      Provider<ProjectContract.Model> modelProvider,
      Provider<ProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
