/*
 * Builds OperationHistoryPresenter instances for Dagger from eight providers. They are the six
 * shared with the other presenters, plus the row list and its adapter. Nothing is resolved until
 * get is called, and each get call asks every provider once.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem;
import com.zenmetro.magicworkep.mvp.contract.OperationHistoryContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperationHistoryPresenter_Factory
    implements Factory<OperationHistoryPresenter> {
  private final Provider<OperationHistoryContract.Model> modelProvider;

  private final Provider<OperationHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that the presenter clears and appends to on each response. It is asked again
   * on every get call, so whether presenters share a list depends on this provider's scope.
   */
  private final Provider<List<BizHistoryItem>> datasProvider;

  /**
   * Supplies the adapter that the presenter notifies after each page. Like the list, it is
   * requested again on every get call.
   */
  private final Provider<CommonAdapter<BizHistoryItem>> adapterProvider;

  public OperationHistoryPresenter_Factory(
      Provider<OperationHistoryContract.Model> modelProvider,
      Provider<OperationHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<BizHistoryItem>> datasProvider,
      Provider<CommonAdapter<BizHistoryItem>> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.datasProvider = datasProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public OperationHistoryPresenter get() {
    // Each call builds a new presenter whose page counter starts at 1. Arguments follow the
    // presenter constructor's order, with the list and the adapter last.
    return new OperationHistoryPresenter(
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
   * Static entry point equivalent to the constructor; it only stores the eight providers.
   */
  public static Factory<OperationHistoryPresenter> create(
      Provider<OperationHistoryContract.Model> modelProvider,
      Provider<OperationHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<BizHistoryItem>> datasProvider,
      Provider<CommonAdapter<BizHistoryItem>> adapterProvider) {
    return new OperationHistoryPresenter_Factory(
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
