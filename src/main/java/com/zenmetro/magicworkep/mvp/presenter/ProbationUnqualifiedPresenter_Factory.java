/*
 * Builds ProbationUnqualifiedPresenter instances for the dependency-injection graph. It keeps one
 * Provider per constructor argument. On each get(), it asks every provider for a value in
 * constructor order and passes them straight to a new presenter, so each call yields a fresh
 * instance. The static create method is a shorthand for the constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProbationUnqualifiedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProbationUnqualifiedPresenter_Factory implements Factory<ProbationUnqualifiedPresenter> {
  /**
   * Each provider matches one presenter constructor parameter; they are only read in get(), so
   * dependencies are resolved when a presenter is built, not when the factory is made.
   */
  private final Provider<ProbationUnqualifiedContract.Model> modelProvider;

  private final Provider<ProbationUnqualifiedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProbationUnqualifiedPresenter_Factory(
      Provider<ProbationUnqualifiedContract.Model> modelProvider,
      Provider<ProbationUnqualifiedContract.View> rootViewProvider,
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
   * Nothing is cached here; every call constructs a new presenter with newly requested
   * dependencies.
   */
  @Override
  public ProbationUnqualifiedPresenter get() {
    return new ProbationUnqualifiedPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ProbationUnqualifiedPresenter> create(
      Provider<ProbationUnqualifiedContract.Model> modelProvider,
      Provider<ProbationUnqualifiedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProbationUnqualifiedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
