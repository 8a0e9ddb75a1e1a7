/*
 * Dagger factory that builds an AcountsHistoryPresenter from eight providers, one for each
 * constructor parameter and in the same order. It supplies the usual model, view, error handler,
 * application, image loader and app manager. It also supplies the list and the CommonAdapter that
 * the presenter pages data into. Whether that list is the one the adapter displays depends on the
 * bindings behind those two providers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.AcountsHistoryContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcountsHistoryPresenter_Factory implements Factory<AcountsHistoryPresenter> {
  private final Provider<AcountsHistoryContract.Model> modelProvider;

  private final Provider<AcountsHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that the presenter clears and appends each page to.
   */
  private final Provider<List<ProjectGroupList>> datasProvider;

  /**
   * Supplies the adapter that the presenter notifies after each change to that list.
   */
  private final Provider<CommonAdapter<ProjectGroupList>> adapterProvider;

  public AcountsHistoryPresenter_Factory(
      Provider<AcountsHistoryContract.Model> modelProvider,
      Provider<AcountsHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectGroupList>> datasProvider,
      Provider<CommonAdapter<ProjectGroupList>> adapterProvider) {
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
   * Pulls all eight providers on every call and builds a new presenter, passing the values by
   * position in constructor order.
   */
  @Override
  public AcountsHistoryPresenter get() {
    return new AcountsHistoryPresenter(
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
   * Static counterpart of the constructor that stores the providers without calling any of them.
   */
  public static Factory<AcountsHistoryPresenter> create(
      Provider<AcountsHistoryContract.Model> modelProvider,
      Provider<AcountsHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectGroupList>> datasProvider,
      Provider<CommonAdapter<ProjectGroupList>> adapterProvider) {
    return new AcountsHistoryPresenter_Factory(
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
