/*
 * Supplies ProjectDetailPresenter instances to Dagger. It holds one provider per constructor
 * argument and, on each get(), pulls a value from every provider and calls the injected
 * constructor with the arguments in the same order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six provider fields match the presenter constructor's six parameters one to one and in the
 * same order, so a change to that constructor must be reflected here.
 */
public final class ProjectDetailPresenter_Factory implements Factory<ProjectDetailPresenter> {
  private final Provider<ProjectDetailContract.Model> modelProvider;

  private final Provider<ProjectDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProjectDetailPresenter_Factory(
      Provider<ProjectDetailContract.Model> modelProvider,
      Provider<ProjectDetailContract.View> rootViewProvider,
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
   * No instance is cached here. Each call builds a new presenter from whatever the providers
   * return at that moment.
   */
  @Override
  public ProjectDetailPresenter get() {
    return new ProjectDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static method only wraps the six providers in a new factory. A null provider is not
   * checked here and fails only when get() uses it.
   */
  public static Factory<ProjectDetailPresenter> create(
      Provider<ProjectDetailContract.Model> modelProvider,
      Provider<ProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
