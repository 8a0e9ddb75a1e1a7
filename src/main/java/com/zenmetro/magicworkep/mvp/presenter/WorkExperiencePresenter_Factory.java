/*
 * Builds WorkExperiencePresenter for injection in two steps. First it calls the constructor with
 * the model and view. Then it sets the four injected fields through
 * WorkExperiencePresenter_MembersInjector's static helpers. create wraps the six providers.
 * newWorkExperiencePresenter builds a presenter from the model and view alone and leaves the
 * injected fields unset.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.WorkExperienceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkExperiencePresenter_Factory implements Factory<WorkExperiencePresenter> {
  private final Provider<WorkExperienceContract.Model> modelProvider;

  private final Provider<WorkExperienceContract.View> rootViewProvider;

  /**
   * These four providers feed field assignments after construction rather than constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkExperiencePresenter_Factory(Provider<WorkExperienceContract.Model> modelProvider,
      Provider<WorkExperienceContract.View> rootViewProvider,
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
  public WorkExperiencePresenter get() {
    // The instance is returned only after all four fields are assigned. The presenter's request
    // method reads mErrorHandler, so it needs them set first.
    WorkExperiencePresenter instance = new WorkExperiencePresenter(modelProvider.get(), rootViewProvider.get());
    WorkExperiencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkExperiencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkExperiencePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkExperiencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<WorkExperiencePresenter> create(
      Provider<WorkExperienceContract.Model> modelProvider,
      Provider<WorkExperienceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Each provider is stored only; none is resolved here.
    return new WorkExperiencePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /** 
   * Proxies {@link WorkExperiencePresenter#WorkExperiencePresenter(WorkExperienceContract.Model, WorkExperienceContract.View)}. 
   */ 
  public static WorkExperiencePresenter newWorkExperiencePresenter(
      WorkExperienceContract.Model model, WorkExperienceContract.View rootView) {  
    // The result has a null error handler, application, image loader and app manager until they
    // are assigned, for example through WorkExperiencePresenter_MembersInjector.
    return new WorkExperiencePresenter(model, rootView);
  }
}
