/*
 * Dagger factory that creates ProgressManagerPresenter instances from six providers. They match
 * the presenter's injected constructor argument for argument: model, view, RxErrorHandler,
 * Application, ImageLoader, AppManager. Providers are stored once at construction, and each get
 * call asks every one of them for a value and builds a fresh presenter. create is a plain static
 * wrapper around the constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProgressManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class is final and keeps only the providers, with no other state, so calling get from
 * different places has no effect between calls.
 */
public final class ProgressManagerPresenter_Factory implements Factory<ProgressManagerPresenter> {
  private final Provider<ProgressManagerContract.Model> modelProvider;

  private final Provider<ProgressManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProgressManagerPresenter_Factory(
      Provider<ProgressManagerContract.Model> modelProvider,
      Provider<ProgressManagerContract.View> rootViewProvider,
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
  public ProgressManagerPresenter get() {
    return new ProgressManagerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor, but typed as Factory so callers see only get.
   */
  public static Factory<ProgressManagerPresenter> create(
      Provider<ProgressManagerContract.Model> modelProvider,
      Provider<ProgressManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProgressManagerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
