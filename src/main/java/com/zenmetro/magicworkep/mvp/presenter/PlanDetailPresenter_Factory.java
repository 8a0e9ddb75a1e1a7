/*
 * Builds PlanDetailPresenter instances from eight Provider objects. The constructor and create
 * only store the providers. Each get() call asks every provider for one value and passes the
 * values, in the presenter's parameter order, to the presenter's injected constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.mvp.contract.PlanDetailContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call builds a new presenter, so sharing one instance depends on the caller keeping
 * it.
 */
public final class PlanDetailPresenter_Factory implements Factory<PlanDetailPresenter> {
  private final Provider<PlanDetailContract.Model> modelProvider;

  private final Provider<PlanDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that becomes the presenter's mDatas; the presenter changes whatever instance
   * this provider returns.
   */
  private final Provider<List<PlanProgressItem>> datasProvider;

  /**
   * Supplies the adapter that the presenter notifies after it refills that list.
   */
  private final Provider<PlanCommitAdapter> adapterProvider;

  public PlanDetailPresenter_Factory(
      Provider<PlanDetailContract.Model> modelProvider,
      Provider<PlanDetailContract.View> rootViewProvider,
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
   * Each provider is queried once per call, in the constructor's parameter order, so a provider
   * that builds new objects gives each presenter its own.
   */
  @Override
  public PlanDetailPresenter get() {
    return new PlanDetailPresenter(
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
   * Static entry point equal to the constructor, returned as the Factory interface type.
   */
  public static Factory<PlanDetailPresenter> create(
      Provider<PlanDetailContract.Model> modelProvider,
      Provider<PlanDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PlanProgressItem>> datasProvider,
      Provider<PlanCommitAdapter> adapterProvider) {
    return new PlanDetailPresenter_Factory(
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
