/*
 * Fills the four injected fields of a WorkerInfoPresenter that already exists. An injector
 * instance built with the four providers resolves each one in injectMembers and hands the value to
 * one static setter per field. The setters write straight into the presenter's package-private
 * fields, which works only because both classes share a package. The static setters can also be
 * called on their own without creating an injector, as the presenter factory does.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector, whose injectMembers works on an object that was constructed
 * elsewhere.
 */
public final class WorkerInfoPresenter_MembersInjector
    implements MembersInjector<WorkerInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkerInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WorkerInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkerInfoPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(WorkerInfoPresenter instance) {
    // Every provider is read on each call, so injecting the same presenter twice sets its fields
    // to whatever the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field assignment with no check, so passing null leaves the field null.
   */
  public static void injectMErrorHandler(
      WorkerInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      WorkerInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      WorkerInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      WorkerInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
