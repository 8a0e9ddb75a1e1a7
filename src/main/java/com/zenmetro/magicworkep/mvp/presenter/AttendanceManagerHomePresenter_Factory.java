/*
 * Builds AttendanceManagerHomePresenter objects for dependency injection. The six stored providers
 * match the presenter constructor's parameters one to one. get() draws a value from each and
 * constructs the presenter. The static create method offers the same setup as the constructor and
 * returns the result typed as Factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AttendanceManagerHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceManagerHomePresenter_Factory implements Factory<AttendanceManagerHomePresenter> {
  private final Provider<AttendanceManagerHomeContract.Model> modelProvider;
  private final Provider<AttendanceManagerHomeContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Providers are stored as given with no null check, and none is invoked here, so the model, view
   * and services are only resolved in get().
   */
  public AttendanceManagerHomePresenter_Factory(Provider<AttendanceManagerHomeContract.Model> modelProvider, Provider<AttendanceManagerHomeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
  this.modelProvider = modelProvider;
  this.rootViewProvider = rootViewProvider;
  this.handlerProvider = handlerProvider;
  this.applicationProvider = applicationProvider;
  this.imageLoaderProvider = imageLoaderProvider;
  this.appManagerProvider = appManagerProvider;
  }
  @Override
  public AttendanceManagerHomePresenter get() {
  // Each call returns a new presenter. The arguments are positional, so reordering or adding a
  // parameter in the presenter constructor requires the same change here and in the provider
  // fields and signatures.
  return new AttendanceManagerHomePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
  public static Factory<AttendanceManagerHomePresenter> create(Provider<AttendanceManagerHomeContract.Model> modelProvider, Provider<AttendanceManagerHomeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  return new AttendanceManagerHomePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
