/*
 * Dagger factory for CompanyInfoShowPresenter. It holds one provider per constructor argument and
 * resolves them all only when a presenter is requested.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyInfoShowPresenter_Factory implements Factory<CompanyInfoShowPresenter> {
  // The providers are kept unresolved, so model, view and the other dependencies are looked up at
  // get() time rather than when the factory is built.
  private final Provider<CompanyInfoShowContract.Model> modelProvider;

  private final Provider<CompanyInfoShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // Stores the six providers in the order the presenter's constructor takes them; nothing is
  // resolved yet.
  public CompanyInfoShowPresenter_Factory(
      Provider<CompanyInfoShowContract.Model> modelProvider,
      Provider<CompanyInfoShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Every call fetches fresh values from all six providers and builds a new presenter, because
  // this factory keeps no instance between calls.
  @Override
  public CompanyInfoShowPresenter get() {
    return new CompanyInfoShowPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static helper that wraps the constructor and returns the result typed as
  // Factory<CompanyInfoShowPresenter>, for callers that only need the interface.
  public static Factory<CompanyInfoShowPresenter> create(Provider<CompanyInfoShowContract.Model> modelProvider, Provider<CompanyInfoShowContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CompanyInfoShowPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
