/*
 * Creates PayMentionPresenter objects for Dagger from six stored providers: the contract model and
 * view, an RxErrorHandler, the Application, an ImageLoader and an AppManager. Building the
 * factory, by create or the constructor, only records the providers. Each call to get resolves
 * every provider once and passes the results in the parameter order of the presenter constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PayMentionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayMentionPresenter_Factory implements Factory<PayMentionPresenter> {
  private final Provider<PayMentionContract.Model> modelProvider;

  private final Provider<PayMentionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayMentionPresenter_Factory(
      Provider<PayMentionContract.Model> modelProvider,
      Provider<PayMentionContract.View> rootViewProvider,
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
   * Every call queries all six providers again, so whether presenters share dependencies is
   * decided by each provider's binding, not here.
   */
  @Override
  public PayMentionPresenter get() {
    return new PayMentionPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving any of them.
   */
  public static Factory<PayMentionPresenter> create(
      Provider<PayMentionContract.Model> modelProvider,
      Provider<PayMentionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayMentionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
