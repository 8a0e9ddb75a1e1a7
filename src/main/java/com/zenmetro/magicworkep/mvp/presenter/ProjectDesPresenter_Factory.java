/*
 * Supplies ProjectDesPresenter instances to Dagger by holding one Provider for each presenter
 * constructor argument. Each get() call asks all six providers for a value and passes them
 * straight into a new presenter. The static create method builds the same factory but returns it
 * as the plain Factory type.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectDesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectDesPresenter_Factory implements Factory<ProjectDesPresenter> {
  /**
   * The six providers are fixed at construction and read only inside get(), so whatever scope each
   * provider applies decides whether repeated presenters share the same model, view or other
   * dependencies.
   */
  private final Provider<ProjectDesContract.Model> modelProvider;

  private final Provider<ProjectDesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProjectDesPresenter_Factory(
      Provider<ProjectDesContract.Model> modelProvider,
      Provider<ProjectDesContract.View> rootViewProvider,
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
  public ProjectDesPresenter get() {
    return new ProjectDesPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ProjectDesPresenter> create(
      Provider<ProjectDesContract.Model> modelProvider,
      Provider<ProjectDesContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectDesPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
