/*
 * Supplies MyPlanDetailPresenter to Dagger. It stores eight Providers, and on each get() it takes
 * one value from each and calls the presenter's constructor with them in this order: model, view,
 * error handler, application, image loader, app manager, the progress item list and the plan
 * commit adapter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.mvp.contract.MyPlanDetailContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so it can stand in as the Provider of MyPlanDetailPresenter.
 */
public final class MyPlanDetailPresenter_Factory implements Factory<MyPlanDetailPresenter> {
  private final Provider<MyPlanDetailContract.Model> modelProvider;

  private final Provider<MyPlanDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The last two Providers supply the list and adapter that the presenter fills and refreshes. The
   * presenter works on whatever instances these return.
   */
  private final Provider<List<PlanProgressItem>> datasProvider;

  private final Provider<PlanCommitAdapter> adapterProvider;

  /**
   * The parameter order matches the order get() uses. The list and adapter Providers come last,
   * after the six that the other presenter factories also take.
   */
  public MyPlanDetailPresenter_Factory(
      Provider<MyPlanDetailContract.Model> modelProvider,
      Provider<MyPlanDetailContract.View> rootViewProvider,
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
   * Every call yields a new presenter. If the list and adapter Providers return shared instances,
   * successive presenters write into the same list.
   */
  @Override
  public MyPlanDetailPresenter get() {
    return new MyPlanDetailPresenter(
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
   * Static equivalent of the constructor, taking the same eight Providers in the same order and
   * returning the result as the Factory interface.
   */
  public static Factory<MyPlanDetailPresenter> create(
      Provider<MyPlanDetailContract.Model> modelProvider,
      Provider<MyPlanDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PlanProgressItem>> datasProvider,
      Provider<PlanCommitAdapter> adapterProvider) {
    return new MyPlanDetailPresenter_Factory(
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
