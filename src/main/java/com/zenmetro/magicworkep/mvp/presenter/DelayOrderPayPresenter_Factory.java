/*
 * Supplies DelayOrderPayPresenter instances in two stages. get first constructs the presenter with
 * only the model and view. It then passes the values of the four remaining providers to the static
 * setters of DelayOrderPayPresenter_MembersInjector. Until those four calls finish, the
 * presenter's handler, application, loader and manager fields are null. create wraps six providers
 * into a factory, and newDelayOrderPayPresenter builds a bare presenter without any field
 * injection.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.DelayOrderPayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DelayOrderPayPresenter_Factory implements Factory<DelayOrderPayPresenter> {
  private final Provider<DelayOrderPayContract.Model> modelProvider;

  private final Provider<DelayOrderPayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DelayOrderPayPresenter_Factory(
      Provider<DelayOrderPayContract.Model> modelProvider,
      Provider<DelayOrderPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DelayOrderPayPresenter get() {
    // The constructor takes only two values. The rest must be written into fields afterwards.
    DelayOrderPayPresenter instance = new DelayOrderPayPresenter(modelProvider.get(), rootViewProvider.get());
    // Each call assigns exactly one field, so leaving one out would leave that field null on the
    // returned presenter.
    DelayOrderPayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DelayOrderPayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DelayOrderPayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DelayOrderPayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<DelayOrderPayPresenter> create(
      Provider<DelayOrderPayContract.Model> modelProvider,
      Provider<DelayOrderPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DelayOrderPayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here still has all four injected fields null. The caller must fill
   * them, for example through DelayOrderPayPresenter_MembersInjector.
   */
  public static DelayOrderPayPresenter newDelayOrderPayPresenter(
      DelayOrderPayContract.Model model, DelayOrderPayContract.View rootView) {
    return new DelayOrderPayPresenter(model, rootView);
  }
}
