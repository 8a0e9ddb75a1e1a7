/*
 * Builds MinePresenter instances for the injection graph from six providers, one for each
 * constructor parameter. The providers are stored when the factory is made and read only inside
 * get. Each dependency is therefore resolved at the moment a presenter is built.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * Each provider supplies exactly one constructor argument. They are final and are set only by
   * the constructor.
   */
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePresenter_Factory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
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
  public MinePresenter get() {
    // Every call returns a new presenter, and this factory caches nothing, so any sharing has to
    // come from whatever holds it. The arguments follow the constructor's parameter order, model
    // first and app manager last. Each type is distinct, so swapping two of them fails to compile.
    return new MinePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these providers.
   */
  public static Factory<MinePresenter> create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
