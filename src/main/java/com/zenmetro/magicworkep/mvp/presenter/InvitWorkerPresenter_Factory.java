/*
 * Builds InvitWorkerPresenter instances for Dagger from six providers, one for each constructor
 * argument. Providers are only stored when the factory is made; their values are fetched later,
 * inside get, each time a presenter is requested.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.InvitWorkerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitWorkerPresenter_Factory implements Factory<InvitWorkerPresenter> {
  /**
   * These provider fields line up one to one, and in order, with the InvitWorkerPresenter
   * constructor parameters.
   */
  private final Provider<InvitWorkerContract.Model> modelProvider;
  
  private final Provider<InvitWorkerContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> handlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public InvitWorkerPresenter_Factory(Provider<InvitWorkerContract.Model> modelProvider, Provider<InvitWorkerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * No instance is kept: each call resolves all six providers again and returns a brand-new
   * presenter, so sharing one presenter is not done here.
   */
  @Override
  public InvitWorkerPresenter get() {  
    return new InvitWorkerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
  
  /**
   * Static shortcut for the constructor, handing the result back typed as Factory.
   */
  public static Factory<InvitWorkerPresenter> create(Provider<InvitWorkerContract.Model> modelProvider, Provider<InvitWorkerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    return new InvitWorkerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
