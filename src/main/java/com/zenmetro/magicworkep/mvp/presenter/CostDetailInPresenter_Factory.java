/*
 * Builds CostDetailInPresenter instances for Dagger from six stored providers, one for each
 * constructor argument. The constructor, or the static create method, only stores the providers.
 * Each get() call resolves all six and calls the presenter's constructor with them in the same
 * order. The factory keeps no presenter of its own, so any reuse of a presenter comes from the
 * component that holds it.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CostDetailInContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CostDetailInPresenter_Factory implements Factory<CostDetailInPresenter> {
  /**
   * Each provider field matches one constructor parameter of CostDetailInPresenter, in order:
   * model, view, error handler, application, image loader, app manager.
   */
  private final Provider<CostDetailInContract.Model> modelProvider;

  private final Provider<CostDetailInContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CostDetailInPresenter_Factory(
      Provider<CostDetailInContract.Model> modelProvider,
      Provider<CostDetailInContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CostDetailInPresenter get() {
    // Each call resolves every provider now and builds a new presenter; a shared value comes back
    // only if its provider's binding is scoped.
    return new CostDetailInPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point with the same parameters and order as the constructor; it returns the
   * factory typed as Factory<CostDetailInPresenter>.
   */
  public static Factory<CostDetailInPresenter> create(
      Provider<CostDetailInContract.Model> modelProvider,
      Provider<CostDetailInContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CostDetailInPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
