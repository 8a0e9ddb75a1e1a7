/*
 * Builds InviteFriendPresenter instances for dependency injection from six providers, one for each
 * constructor argument. The constructor only stores the providers. get() asks each provider for a
 * value at call time and passes the values in the constructor's order: model, view, error handler,
 * application, image loader and app manager. It creates a new presenter on every call. The static
 * create method is a shorthand for the constructor that returns the factory under its Factory
 * interface.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
  private final Provider<InviteFriendContract.Model> modelProvider;

  private final Provider<InviteFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InviteFriendPresenter_Factory(Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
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
   * Providers are read here, not in the constructor, so each presenter receives whatever the
   * providers yield at the moment it is built.
   */
  @Override
  public InviteFriendPresenter get() {
    return new InviteFriendPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<InviteFriendPresenter> create(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // All six provider types differ, so passing them in the wrong order fails to compile.
    return new InviteFriendPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
