/*
 * Dagger factory for CreatOrInCompanyPresenter. It keeps one provider per constructor argument and
 * resolves all six only when get() is called. Each call yields a fresh presenter, and the factory
 * holds no instance of its own. create is a static shortcut that returns the same factory as the
 * constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CreatOrInCompanyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatOrInCompanyPresenter_Factory implements Factory<CreatOrInCompanyPresenter> {
  // Held as providers, not values, so resolution waits until a presenter is actually requested.
  private final Provider<CreatOrInCompanyContract.Model> modelProvider;

  private final Provider<CreatOrInCompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreatOrInCompanyPresenter_Factory(Provider<CreatOrInCompanyContract.Model> modelProvider,
      Provider<CreatOrInCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreatOrInCompanyPresenter get() {
    // Provider values go in the constructor's parameter order: model, view, handler, application,
    // image loader, app manager.
    return new CreatOrInCompanyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Used by the wiring code instead of the constructor. It takes the same six providers in the
  // same order.
  public static Factory<CreatOrInCompanyPresenter> create(
      Provider<CreatOrInCompanyContract.Model> modelProvider,
      Provider<CreatOrInCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CreatOrInCompanyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
