/*
 * Assigns the four non-constructor dependencies of CompanyBasicInfo1_0_1Presenter. injectMembers
 * fetches each value from its provider and writes it through the matching static setter. The
 * factory calls those same static setters, so both routes set the fields identically. Because the
 * setters write the presenter's fields directly from another class, those fields must be visible
 * within this package.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyBasicInfo1_0_1Presenter_MembersInjector
    implements MembersInjector<CompanyBasicInfo1_0_1Presenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores providers only; their values are fetched in injectMembers, once per call.
   */
  public CompanyBasicInfo1_0_1Presenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CompanyBasicInfo1_0_1Presenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyBasicInfo1_0_1Presenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Assigns in a fixed order: error handler, Application, image loader, app manager. Each provider
   * is queried on every call, so injecting the same instance twice assigns whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(CompanyBasicInfo1_0_1Presenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No null check is made; passing null simply leaves the field null.
   */
  public static void injectMErrorHandler(
      CompanyBasicInfo1_0_1Presenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      CompanyBasicInfo1_0_1Presenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      CompanyBasicInfo1_0_1Presenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      CompanyBasicInfo1_0_1Presenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
