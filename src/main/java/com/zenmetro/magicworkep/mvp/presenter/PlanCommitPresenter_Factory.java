/*
 * Builds PlanCommitPresenter instances for Dagger. It holds one Provider for each constructor
 * argument. On every get(), it pulls a value from each provider and passes them to the presenter's
 * constructor in the same order. create is a static shortcut to the constructor. Whether a
 * dependency is shared or fresh depends on its own provider.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.mvp.contract.PlanCommitContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanCommitPresenter_Factory implements Factory<PlanCommitPresenter> {
  private final Provider<PlanCommitContract.Model> modelProvider;

  private final Provider<PlanCommitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<PlanProgressItem>> datasProvider;

  private final Provider<PlanCommitAdapter> adapterProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public PlanCommitPresenter_Factory(
      Provider<PlanCommitContract.Model> modelProvider,
      Provider<PlanCommitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PlanProgressItem>> datasProvider,
      Provider<PlanCommitAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.datasProvider = datasProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Caches nothing itself, so each call constructs a new presenter with whatever the providers
   * return at that moment.
   */
  @Override
  public PlanCommitPresenter get() {
    return new PlanCommitPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        datasProvider.get(),
        adapterProvider.get());
  }

  /**
   * Returns the same factory the constructor would build. The argument order must match the
   * constructor's.
   */
  public static Factory<PlanCommitPresenter> create(
      Provider<PlanCommitContract.Model> modelProvider,
      Provider<PlanCommitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PlanProgressItem>> datasProvider,
      Provider<PlanCommitAdapter> adapterProvider) {
    return new PlanCommitPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        datasProvider,
        adapterProvider);
  }
}
