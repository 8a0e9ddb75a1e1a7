/*
 * Creates FindTeamPresenter instances on demand from six Providers, one per constructor argument.
 * Each get() builds a new presenter from what every provider returns at that moment, and create()
 * is a static shortcut to the constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.FindTeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindTeamPresenter_Factory implements Factory<FindTeamPresenter> {
  /**
   * All six fields are final and set only in the constructor. get() dereferences each one, so a
   * null provider fails only when a presenter is first requested.
   */
  private final Provider<FindTeamContract.Model> modelProvider;

  private final Provider<FindTeamContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindTeamPresenter_Factory(
      Provider<FindTeamContract.Model> modelProvider,
      Provider<FindTeamContract.View> rootViewProvider,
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
   * Argument order follows the presenter's constructor: model, view, error handler, application,
   * image loader, app manager. Because all six types differ, a wrong mapping would not compile.
   */
  @Override
  public FindTeamPresenter get() {
    return new FindTeamPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a fresh factory on each call, with no caching.
   */
  public static Factory<FindTeamPresenter> create(
      Provider<FindTeamContract.Model> modelProvider,
      Provider<FindTeamContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindTeamPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
