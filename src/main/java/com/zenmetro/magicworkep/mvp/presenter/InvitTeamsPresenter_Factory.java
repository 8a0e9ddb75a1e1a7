/*
 * Builds InvitTeamsPresenter instances for Dagger from six providers, one per constructor
 * argument. The providers are stored at construction and not resolved until get, so each
 * dependency is looked up only when a presenter is actually needed.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.InvitTeamsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitTeamsPresenter_Factory implements Factory<InvitTeamsPresenter> {
  /**
   * Each provider field matches one constructor parameter of InvitTeamsPresenter, kept in the same
   * order as that constructor.
   */
  private final Provider<InvitTeamsContract.Model> modelProvider;
  
  private final Provider<InvitTeamsContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> handlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public InvitTeamsPresenter_Factory(Provider<InvitTeamsContract.Model> modelProvider, Provider<InvitTeamsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * get caches nothing: every call asks all six providers for a value and constructs a new
   * presenter, so reusing one presenter is not handled here.
   */
  @Override
  public InvitTeamsPresenter get() {  
    return new InvitTeamsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
  
  /**
   * Static entry point equivalent to the constructor, returning the instance as the Factory
   * interface.
   */
  public static Factory<InvitTeamsPresenter> create(Provider<InvitTeamsContract.Model> modelProvider, Provider<InvitTeamsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    return new InvitTeamsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
