/*
 * Supplies EditCompanyIntroducePresenter objects to Dagger from six providers, one for each
 * constructor parameter. The constructor and create only record the providers and resolve nothing.
 * Every get call takes a current value from each provider and constructs a new presenter with
 * them. No presenter is cached here, so repeated get calls return different objects.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("cast")
public final class EditCompanyIntroducePresenter_Factory
    implements Factory<EditCompanyIntroducePresenter> {
  /**
   * Stored as a provider so the model is looked up only when get builds a presenter.
   */
  private final Provider<EditCompanyIntroduceContract.Model> modelProvider;

  private final Provider<EditCompanyIntroduceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditCompanyIntroducePresenter_Factory(
      Provider<EditCompanyIntroduceContract.Model> modelProvider,
      Provider<EditCompanyIntroduceContract.View> rootViewProvider,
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
  public EditCompanyIntroducePresenter get() {
    // The values are passed in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return new EditCompanyIntroducePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper that forwards its providers to the constructor and returns the new factory as a
   * Factory.
   */
  public static Factory<EditCompanyIntroducePresenter> create(
      Provider<EditCompanyIntroduceContract.Model> modelProvider,
      Provider<EditCompanyIntroduceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditCompanyIntroducePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
