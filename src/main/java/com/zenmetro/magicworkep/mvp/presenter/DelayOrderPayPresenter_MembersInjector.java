/*
 * Fills the four field-injected dependencies of an already built DelayOrderPayPresenter. An
 * instance holds one Provider per field, and injectMembers takes a value from each and assigns it
 * through the matching static setter. DelayOrderPayPresenter_Factory calls the same static setters
 * directly, so both paths write the fields the same way. Fields are set in the order error
 * handler, application, image loader, app manager. If a provider throws partway, the earlier
 * fields stay set and the later ones keep their previous values.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DelayOrderPayPresenter_MembersInjector
    implements MembersInjector<DelayOrderPayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Values are pulled when injectMembers runs.
   */
  public DelayOrderPayPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DelayOrderPayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DelayOrderPayPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Overwrites whatever the fields held, so calling it again replaces all four with fresh provider
   * values.
   */
  @Override
  public void injectMembers(DelayOrderPayPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field write. It compiles because the presenter's fields are package-private and this
   * class is in the same package.
   */
  public static void injectMErrorHandler(
      DelayOrderPayPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DelayOrderPayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DelayOrderPayPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DelayOrderPayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
