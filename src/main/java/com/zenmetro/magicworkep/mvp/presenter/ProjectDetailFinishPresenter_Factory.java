/*
 * Creates ProjectDetailFinishPresenter instances for Dagger's object graph. It stores a Provider
 * for the model, view, error handler, application, image loader and app manager, and get()
 * resolves all six and passes them to the presenter constructor in that order. create is a static
 * shortcut that builds this factory and returns it as a Factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailFinishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectDetailFinishPresenter_Factory implements Factory<ProjectDetailFinishPresenter> {
  /**
   * These fields never change after construction and are read only by get(), so whether presenters
   * share a dependency is left to each provider.
   */
  private final Provider<ProjectDetailFinishContract.Model> modelProvider;

  private final Provider<ProjectDetailFinishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProjectDetailFinishPresenter_Factory(
      Provider<ProjectDetailFinishContract.Model> modelProvider,
      Provider<ProjectDetailFinishContract.View> rootViewProvider,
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
  public ProjectDetailFinishPresenter get() {
    return new ProjectDetailFinishPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ProjectDetailFinishPresenter> create(
      Provider<ProjectDetailFinishContract.Model> modelProvider,
      Provider<ProjectDetailFinishContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectDetailFinishPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
