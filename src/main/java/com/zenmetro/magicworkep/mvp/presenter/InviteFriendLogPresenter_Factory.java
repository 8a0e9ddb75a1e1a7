/*
 * Builds InviteFriendLogPresenter instances for Dagger out of six providers, one per constructor
 * argument. Holding providers rather than values means nothing is resolved when the factory is
 * created; each dependency is fetched only inside get.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendLogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendLogPresenter_Factory implements Factory<InviteFriendLogPresenter> {
  /**
   * Each provider field corresponds to exactly one InviteFriendLogPresenter constructor parameter,
   * in the constructor's order.
   */
  private final Provider<InviteFriendLogContract.Model> modelProvider;
  
  private final Provider<InviteFriendLogContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> handlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public InviteFriendLogPresenter_Factory(Provider<InviteFriendLogContract.Model> modelProvider, Provider<InviteFriendLogContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Nothing is cached here: every call pulls a value from all six providers and constructs a fresh
   * presenter, so keeping a single presenter is not this method's job.
   */
  @Override
  public InviteFriendLogPresenter get() {  
    return new InviteFriendLogPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
  
  /**
   * Static factory method doing the same as the constructor, returning the result typed as the
   * Factory interface.
   */
  public static Factory<InviteFriendLogPresenter> create(Provider<InviteFriendLogContract.Model> modelProvider, Provider<InviteFriendLogContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    return new InviteFriendLogPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
