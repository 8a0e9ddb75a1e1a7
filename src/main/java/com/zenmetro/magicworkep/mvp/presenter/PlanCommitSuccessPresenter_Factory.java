/*
 * Supplies PlanCommitSuccessPresenter instances for Dagger. It keeps one Provider for each of the
 * presenter's six constructor arguments. On every get(), it asks each provider for a value and
 * passes them straight to the constructor. create is a static shortcut to the constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PlanCommitSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its fields mirror the presenter's constructor parameters one for one, so adding a constructor
 * parameter requires a matching provider here.
 */
public final class PlanCommitSuccessPresenter_Factory implements Factory<PlanCommitSuccessPresenter> {
  private final Provider<PlanCommitSuccessContract.Model> modelProvider;

  private final Provider<PlanCommitSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public PlanCommitSuccessPresenter_Factory(
      Provider<PlanCommitSuccessContract.Model> modelProvider,
      Provider<PlanCommitSuccessContract.View> rootViewProvider,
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
   * Holds no instance, so each call builds a new presenter from the providers' current values.
   */
  @Override
  public PlanCommitSuccessPresenter get() {
    return new PlanCommitSuccessPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The providers must be passed in the same order.
   */
  public static Factory<PlanCommitSuccessPresenter> create(
      Provider<PlanCommitSuccessContract.Model> modelProvider,
      Provider<PlanCommitSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PlanCommitSuccessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
