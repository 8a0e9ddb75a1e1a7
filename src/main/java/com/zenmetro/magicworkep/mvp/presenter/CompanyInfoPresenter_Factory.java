/*
 * Dagger factory that builds a CompanyInfoPresenter from six providers. It passes their values to
 * the presenter's injected constructor in the order that constructor declares.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyInfoPresenter_Factory implements Factory<CompanyInfoPresenter> {
  // Each provider stands for one constructor argument and is stored unresolved, so no value is
  // fetched until get() runs.
  private final Provider<CompanyInfoContract.Model> modelProvider;

  private final Provider<CompanyInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // Only stores the six providers, in the same order as the presenter's constructor parameters.
  public CompanyInfoPresenter_Factory(Provider<CompanyInfoContract.Model> modelProvider,
      Provider<CompanyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Calls every provider again and returns a new presenter on each call; this factory caches
  // nothing itself.
  @Override
  public CompanyInfoPresenter get() {
    return new CompanyInfoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static entry that does the same as the constructor and returns the result typed as
  // Factory<CompanyInfoPresenter>.
  public static Factory<CompanyInfoPresenter> create(Provider<CompanyInfoContract.Model> modelProvider, Provider<CompanyInfoContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CompanyInfoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
