/*
 * Supplies SessionListPresenter objects to the dependency-injection graph. Six providers are
 * stored when the factory is built, either directly or through create. Each get call reads one
 * value from each provider and passes them, as model, view, error handler, application, image
 * loader and app manager, to the presenter constructor. Because nothing is cached, every get
 * yields a distinct presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SessionListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SessionListPresenter_Factory implements Factory<SessionListPresenter> {
  /**
   * Model source; each field below feeds the constructor parameter in the same position.
   */
  private final Provider<SessionListContract.Model> modelProvider;

  private final Provider<SessionListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SessionListPresenter_Factory(
      Provider<SessionListContract.Model> modelProvider,
      Provider<SessionListContract.View> rootViewProvider,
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
  public SessionListPresenter get() {
    // One value is taken from each provider per call, in parameter order; all six types differ, so
    // a misordering would not compile.
    return new SessionListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface.
   */
  public static Factory<SessionListPresenter> create(
      Provider<SessionListContract.Model> modelProvider,
      Provider<SessionListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SessionListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
