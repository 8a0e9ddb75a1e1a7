/*
 * Fills WorkExperiencePresenter's four @Inject fields after the presenter has been constructed.
 * injectMembers reads each provider once and hands the value to a static helper.
 * WorkExperiencePresenter_Factory calls those helpers directly too. The helpers write
 * package-visible fields, which is why this class lives in the presenter's package.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkExperiencePresenter_MembersInjector implements MembersInjector<WorkExperiencePresenter> {
  /**
   * Each provider is resolved only when injectMembers runs, once per injected instance.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkExperiencePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WorkExperiencePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkExperiencePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WorkExperiencePresenter instance) {
    // The fields are assigned one after another, and every call overwrites any value already in
    // place.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WorkExperiencePresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write with no null check, so a null from the provider is stored as
    // null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WorkExperiencePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WorkExperiencePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WorkExperiencePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
