/*
 * Builds WorkerInfoPresenter instances in two steps: construction with the model and view, then
 * field injection of the error handler, application, image loader and app manager. get performs
 * both steps with values read from the six stored providers. It calls the static setters of
 * WorkerInfoPresenter_MembersInjector directly instead of creating an injector object. create only
 * wraps the constructor, and newWorkerInfoPresenter builds a presenter without the second step.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WorkerInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call yields a new presenter; nothing is cached.
 */
public final class WorkerInfoPresenter_Factory implements Factory<WorkerInfoPresenter> {
  private final Provider<WorkerInfoContract.Model> modelProvider;

  private final Provider<WorkerInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkerInfoPresenter_Factory(Provider<WorkerInfoContract.Model> modelProvider,
      Provider<WorkerInfoContract.View> rootViewProvider,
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
  public WorkerInfoPresenter get() {
    // Construction has to come first because the setters need an instance. The injected fields
    // stay null until the four calls below run.
    WorkerInfoPresenter instance =
        new WorkerInfoPresenter(modelProvider.get(), rootViewProvider.get());
    WorkerInfoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WorkerInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkerInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkerInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned only after all four fields are set, so callers of get never
    // receive a partly injected presenter.
    return instance;
  }

  public static Factory<WorkerInfoPresenter> create(
      Provider<WorkerInfoContract.Model> modelProvider,
      Provider<WorkerInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkerInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has only its model and view. Its four injected fields stay null until something
   * member-injects it.
   */
  public static WorkerInfoPresenter newWorkerInfoPresenter(
      WorkerInfoContract.Model model, WorkerInfoContract.View rootView) {
    return new WorkerInfoPresenter(model, rootView);
  }
}
