/*
 * Builds MessagesHomePresenter instances for the injection graph from six providers, one for each
 * constructor parameter. The providers are captured when the factory is made and are read only
 * inside get. Each dependency is therefore resolved when a presenter is built, not when the
 * factory is created.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.MessagesHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagesHomePresenter_Factory implements Factory<MessagesHomePresenter> {
  /**
   * Each provider supplies exactly one constructor argument. They are final and are set only by
   * the constructor.
   */
  private final Provider<MessagesHomeContract.Model> modelProvider;

  private final Provider<MessagesHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessagesHomePresenter_Factory(
      Provider<MessagesHomeContract.Model> modelProvider,
      Provider<MessagesHomeContract.View> rootViewProvider,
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
  public MessagesHomePresenter get() {
    // Every call builds a new presenter, and this factory keeps no instance, so any sharing has to
    // come from whatever holds the factory. The arguments follow the constructor's parameter
    // order, from model to app manager. Each parameter type is distinct, so a misordering fails to
    // compile.
    return new MessagesHomePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same six
   * providers.
   */
  public static Factory<MessagesHomePresenter> create(
      Provider<MessagesHomeContract.Model> modelProvider,
      Provider<MessagesHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessagesHomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
