/*
 * Creates EditCompanyIntroduceNewPresenter objects for Dagger from six stored providers, matching
 * the presenter's six constructor parameters. Construction, either directly or through create,
 * only keeps the providers. Each call to get pulls a value from every provider and passes them to
 * a new presenter. Because the factory holds no presenter itself, every get call produces a
 * distinct object.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("cast")
public final class EditCompanyIntroduceNewPresenter_Factory
    implements Factory<EditCompanyIntroduceNewPresenter> {
  /**
   * Kept as a provider so the model is resolved each time get builds a presenter, not when the
   * factory is created.
   */
  private final Provider<EditCompanyIntroduceNewContract.Model> modelProvider;

  private final Provider<EditCompanyIntroduceNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditCompanyIntroduceNewPresenter_Factory(
      Provider<EditCompanyIntroduceNewContract.Model> modelProvider,
      Provider<EditCompanyIntroduceNewContract.View> rootViewProvider,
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
  public EditCompanyIntroduceNewPresenter get() {
    // The provider values go in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return new EditCompanyIntroduceNewPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creation path that wraps the constructor and returns the factory through the Factory
   * interface type.
   */
  public static Factory<EditCompanyIntroduceNewPresenter> create(
      Provider<EditCompanyIntroduceNewContract.Model> modelProvider,
      Provider<EditCompanyIntroduceNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditCompanyIntroduceNewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
