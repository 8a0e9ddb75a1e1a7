/*
 * Supplies PeopleJoinPresenter instances to Dagger. The factory keeps one Provider per constructor
 * parameter, and on every get() it asks each provider for a value and constructs a new presenter.
 * create() is the static entry for building the factory from those six providers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PeopleJoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Providers are stored instead of values, so each dependency is resolved only when get() runs.
 */
public final class PeopleJoinPresenter_Factory implements Factory<PeopleJoinPresenter> {
  private final Provider<PeopleJoinContract.Model> modelProvider;

  private final Provider<PeopleJoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public PeopleJoinPresenter_Factory(
      Provider<PeopleJoinContract.Model> modelProvider,
      Provider<PeopleJoinContract.View> rootViewProvider,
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

  /**
   * Arguments follow the presenter constructor's order exactly (model, view, handler, application,
   * image loader, app manager), and a new presenter is built on each call.
   */
  @Override
  public PeopleJoinPresenter get() {
    return new PeopleJoinPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<PeopleJoinPresenter> create(
      Provider<PeopleJoinContract.Model> modelProvider,
      Provider<PeopleJoinContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PeopleJoinPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
