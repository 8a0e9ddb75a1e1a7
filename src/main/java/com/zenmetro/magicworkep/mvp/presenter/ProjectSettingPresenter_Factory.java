/*
 * Dagger Factory that creates a new ProjectSettingPresenter each time get() is called, resolving
 * its model, view, error handler, application, image loader and app manager from the stored
 * providers at that moment. The providers are captured once through the constructor or the static
 * create() and are never replaced. Any sharing of instances between presenters comes from the
 * providers' own scoping.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectSettingPresenter_Factory implements Factory<ProjectSettingPresenter> {
  private final Provider<ProjectSettingContract.Model> modelProvider;

  private final Provider<ProjectSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers without calling any of them.
   */
  public ProjectSettingPresenter_Factory(
      Provider<ProjectSettingContract.Model> modelProvider,
      Provider<ProjectSettingContract.View> rootViewProvider,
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
   * Calls each provider exactly once and passes the results in constructor order, so every call
   * yields a separate presenter with freshly resolved dependencies.
   */
  @Override
  public ProjectSettingPresenter get() {
    return new ProjectSettingPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper that returns a new factory over the given providers; nothing is resolved until
   * get() runs.
   */
  public static Factory<ProjectSettingPresenter> create(
      Provider<ProjectSettingContract.Model> modelProvider,
      Provider<ProjectSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectSettingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
