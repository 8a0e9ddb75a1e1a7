/*
 * Supplies InviteJoinPresenter objects to the dependency graph. Six providers, one per constructor
 * parameter, are stored at construction and read only when get() is called. They are passed in the
 * same order the presenter's constructor declares them, so every call to get() yields a distinct
 * presenter. create wraps the constructor and returns the result typed as Factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.InviteJoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteJoinPresenter_Factory implements Factory<InviteJoinPresenter> {
  private final Provider<InviteJoinContract.Model> modelProvider;

  private final Provider<InviteJoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InviteJoinPresenter_Factory(Provider<InviteJoinContract.Model> modelProvider,
      Provider<InviteJoinContract.View> rootViewProvider,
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
   * Each call asks all six providers for values again, so a provider that returns new objects
   * gives each presenter its own set.
   */
  @Override
  public InviteJoinPresenter get() {
    return new InviteJoinPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Arguments are forwarded positionally: model first, app manager last, in the presenter
   * constructor's order.
   */
  public static Factory<InviteJoinPresenter> create(
      Provider<InviteJoinContract.Model> modelProvider,
      Provider<InviteJoinContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InviteJoinPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
