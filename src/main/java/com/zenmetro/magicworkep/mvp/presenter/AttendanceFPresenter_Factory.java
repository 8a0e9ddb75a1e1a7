/*
 * Creates AttendanceFPresenter objects for dependency injection from six providers, one per
 * constructor parameter. The constructor and the static create method both just store the
 * providers. The work happens in get(), which asks every provider for its value and builds the
 * presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AttendanceFContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceFPresenter_Factory implements Factory<AttendanceFPresenter> {
  private final Provider<AttendanceFContract.Model> modelProvider;
  private final Provider<AttendanceFContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Holding providers rather than values defers resolving the model, view and services until a
   * presenter is actually requested.
   */
  public AttendanceFPresenter_Factory(Provider<AttendanceFContract.Model> modelProvider, Provider<AttendanceFContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
  this.modelProvider = modelProvider;
  this.rootViewProvider = rootViewProvider;
  this.handlerProvider = handlerProvider;
  this.applicationProvider = applicationProvider;
  this.imageLoaderProvider = imageLoaderProvider;
  this.appManagerProvider = appManagerProvider;
  }
  @Override
  public AttendanceFPresenter get() {
  // Returns a fresh presenter on every call. The argument order must stay in step with the
  // AttendanceFPresenter constructor. Adding a dependency there means adding a provider field, a
  // constructor parameter and a create parameter here.
  return new AttendanceFPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
  public static Factory<AttendanceFPresenter> create(Provider<AttendanceFContract.Model> modelProvider, Provider<AttendanceFContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  return new AttendanceFPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
