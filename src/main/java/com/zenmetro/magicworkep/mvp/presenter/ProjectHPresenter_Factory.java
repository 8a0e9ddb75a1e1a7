/*
 * Dagger factory that builds ProjectHPresenter from six providers, one per constructor argument.
 * The constructor only stores the providers. get() asks each provider for a value in constructor
 * order and passes them to the presenter's constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectHContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectHPresenter_Factory implements Factory<ProjectHPresenter> {
  private final Provider<ProjectHContract.Model> modelProvider;
  private final Provider<ProjectHContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ProjectHPresenter_Factory(
      Provider<ProjectHContract.Model> modelProvider,
      Provider<ProjectHContract.View> rootViewProvider,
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
   * No caching happens here: every get() call constructs a fresh presenter and queries each
   * provider again.
   */
  @Override
  public ProjectHPresenter get() {
    return new ProjectHPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<ProjectHPresenter>.
   */
  public static Factory<ProjectHPresenter> create(
      Provider<ProjectHContract.Model> modelProvider,
      Provider<ProjectHContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectHPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
