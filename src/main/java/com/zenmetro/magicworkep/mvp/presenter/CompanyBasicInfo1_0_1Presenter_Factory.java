/*
 * Builds CompanyBasicInfo1_0_1Presenter objects for dependency injection in two stages. The
 * factory holds six providers from construction. Each get() call first pulls the model and view
 * and passes them to the constructor. It then pulls the error handler, Application, image loader
 * and app manager and assigns them through the static setters of
 * CompanyBasicInfo1_0_1Presenter_MembersInjector. Those four values never reach the constructor,
 * so a presenter is complete only after get() has run all four setters.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CompanyBasicInfo1_0_1Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyBasicInfo1_0_1Presenter_Factory implements Factory<CompanyBasicInfo1_0_1Presenter> {
  /**
   * Providers are kept unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<CompanyBasicInfo1_0_1Contract.Model> modelProvider;

  private final Provider<CompanyBasicInfo1_0_1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public CompanyBasicInfo1_0_1Presenter_Factory(
      Provider<CompanyBasicInfo1_0_1Contract.Model> modelProvider,
      Provider<CompanyBasicInfo1_0_1Contract.View> rootViewProvider,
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
  public CompanyBasicInfo1_0_1Presenter get() {
    // Every call asks every provider again and keeps nothing itself, so each call returns a new
    // presenter object.
    CompanyBasicInfo1_0_1Presenter instance =
        new CompanyBasicInfo1_0_1Presenter(modelProvider.get(), rootViewProvider.get());
    // These fields are assigned only after the constructor returns, so the presenter's constructor
    // cannot rely on them.
    CompanyBasicInfo1_0_1Presenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CompanyBasicInfo1_0_1Presenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CompanyBasicInfo1_0_1Presenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CompanyBasicInfo1_0_1Presenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static Factory<CompanyBasicInfo1_0_1Presenter> create(
      Provider<CompanyBasicInfo1_0_1Contract.Model> modelProvider,
      Provider<CompanyBasicInfo1_0_1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyBasicInfo1_0_1Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from a model and a view only. The error handler, Application, image loader
   * and app manager fields are not assigned here.
   */
  public static CompanyBasicInfo1_0_1Presenter newCompanyBasicInfo1_0_1Presenter(
      CompanyBasicInfo1_0_1Contract.Model model, CompanyBasicInfo1_0_1Contract.View rootView) {
    return new CompanyBasicInfo1_0_1Presenter(model, rootView);
  }
}
