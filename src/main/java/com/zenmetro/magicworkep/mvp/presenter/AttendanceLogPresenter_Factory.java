/*
 * Supplies AttendanceLogPresenter instances to dependency injection. It keeps six providers, and
 * get() resolves each one and passes the values to the presenter's constructor. The static create
 * method can be used instead of calling the constructor directly and returns the same kind of
 * factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AttendanceLogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceLogPresenter_Factory implements Factory<AttendanceLogPresenter> {
  private final Provider<AttendanceLogContract.Model> modelProvider;
  private final Provider<AttendanceLogContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Only providers are stored, so none of the dependencies is resolved until get() is called.
   */
  public AttendanceLogPresenter_Factory(Provider<AttendanceLogContract.Model> modelProvider, Provider<AttendanceLogContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
  this.modelProvider = modelProvider;
  this.rootViewProvider = rootViewProvider;
  this.handlerProvider = handlerProvider;
  this.applicationProvider = applicationProvider;
  this.imageLoaderProvider = imageLoaderProvider;
  this.appManagerProvider = appManagerProvider;
  }
  @Override
  public AttendanceLogPresenter get() {
  // Each call builds a new presenter, and the factory keeps no reference to it. The arguments
  // follow the constructor's order: model, view, error handler, application, image loader, app
  // manager. Any change to that constructor must be mirrored here.
  return new AttendanceLogPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
  public static Factory<AttendanceLogPresenter> create(Provider<AttendanceLogContract.Model> modelProvider, Provider<AttendanceLogContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  return new AttendanceLogPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
