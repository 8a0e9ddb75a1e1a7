/*
 * Supplies PeopleManagerPresenter instances to Dagger. It holds one Provider per constructor
 * parameter and, on each get(), builds a new presenter from fresh provider values. create() builds
 * the factory from the same six providers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PeopleManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Storing providers lets each dependency be resolved at get() time rather than when the factory is
 * made.
 */
public final class PeopleManagerPresenter_Factory implements Factory<PeopleManagerPresenter> {
  private final Provider<PeopleManagerContract.Model> modelProvider;

  private final Provider<PeopleManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers; nothing is resolved yet.
   */
  public PeopleManagerPresenter_Factory(
      Provider<PeopleManagerContract.Model> modelProvider,
      Provider<PeopleManagerContract.View> rootViewProvider,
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
   * Arguments are passed in the presenter constructor's order (model, view, handler, application,
   * image loader, app manager), and each call returns a new presenter.
   */
  @Override
  public PeopleManagerPresenter get() {
    return new PeopleManagerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that exposes the result only as a Factory.
   */
  public static Factory<PeopleManagerPresenter> create(
      Provider<PeopleManagerContract.Model> modelProvider,
      Provider<PeopleManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PeopleManagerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
