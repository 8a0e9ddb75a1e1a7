/*
 * Builds AttendanceUnStartPresenter instances for Dagger from six providers, one per constructor
 * argument. get() asks each provider for a value, in constructor order, and passes them all to a
 * new presenter. create is a static shortcut that wraps the same six providers in a factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AttendanceUnStartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceUnStartPresenter_Factory
    implements Factory<AttendanceUnStartPresenter> {
  private final Provider<AttendanceUnStartContract.Model> modelProvider;

  private final Provider<AttendanceUnStartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here; no dependency is resolved until get() runs.
   */
  public AttendanceUnStartPresenter_Factory(
      Provider<AttendanceUnStartContract.Model> modelProvider,
      Provider<AttendanceUnStartContract.View> rootViewProvider,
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
  public AttendanceUnStartPresenter get() {
    // Nothing here caches the result, so each call pulls a value from every provider again and
    // constructs a new presenter.
    return new AttendanceUnStartPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<AttendanceUnStartPresenter> create(
      Provider<AttendanceUnStartContract.Model> modelProvider,
      Provider<AttendanceUnStartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttendanceUnStartPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
