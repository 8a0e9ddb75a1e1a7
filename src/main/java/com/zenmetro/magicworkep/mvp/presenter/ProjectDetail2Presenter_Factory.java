/*
 * Builds ProjectDetail2Presenter objects when Dagger asks for them. Each of its six Provider
 * fields supplies one constructor argument, and get() pulls a current value from every provider
 * and constructs a new presenter from them. The static create method wraps the constructor so
 * callers receive the factory as its Factory interface.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetail2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectDetail2Presenter_Factory implements Factory<ProjectDetail2Presenter> {
  /**
   * Each provider is stored once and only read in get(), so sharing of the model, view, error
   * handler, application, image loader or app manager between presenters depends on the provider's
   * own scope.
   */
  private final Provider<ProjectDetail2Contract.Model> modelProvider;

  private final Provider<ProjectDetail2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProjectDetail2Presenter_Factory(
      Provider<ProjectDetail2Contract.Model> modelProvider,
      Provider<ProjectDetail2Contract.View> rootViewProvider,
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
  public ProjectDetail2Presenter get() {
    return new ProjectDetail2Presenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ProjectDetail2Presenter> create(
      Provider<ProjectDetail2Contract.Model> modelProvider,
      Provider<ProjectDetail2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectDetail2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
