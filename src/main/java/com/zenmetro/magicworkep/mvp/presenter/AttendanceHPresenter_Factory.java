/*
 * Produces AttendanceHPresenter objects for dependency injection. It keeps one provider per
 * constructor parameter of the presenter. get() reads every provider at call time and passes the
 * results straight to that constructor, while create only wraps the providers in a new factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.AttendanceHContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceHPresenter_Factory implements Factory<AttendanceHPresenter> {
  private final Provider<AttendanceHContract.Model> modelProvider;
  private final Provider<AttendanceHContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * The constructor only records the six providers and does not call them, so building the factory
   * resolves no dependency.
   */
  public AttendanceHPresenter_Factory(Provider<AttendanceHContract.Model> modelProvider, Provider<AttendanceHContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
  this.modelProvider = modelProvider;
  this.rootViewProvider = rootViewProvider;
  this.handlerProvider = handlerProvider;
  this.applicationProvider = applicationProvider;
  this.imageLoaderProvider = imageLoaderProvider;
  this.appManagerProvider = appManagerProvider;
  }
  @Override
  public AttendanceHPresenter get() {
    // Each call yields a new AttendanceHPresenter, and a provider may hand back a new or shared
    // object depending on its own binding. The positional arguments must match the order of the
    // presenter constructor's parameters.
    return new AttendanceHPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<AttendanceHPresenter> create(Provider<AttendanceHContract.Model> modelProvider, Provider<AttendanceHContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  return new AttendanceHPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider); }
}
