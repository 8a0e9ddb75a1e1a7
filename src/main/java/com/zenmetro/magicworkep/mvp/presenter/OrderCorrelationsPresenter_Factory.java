/*
 * Dagger factory that builds OrderCorrelationsPresenter from eight providers, one for each
 * constructor parameter, including the data list and the adapter. The constructor and create()
 * only store the providers. get() asks each provider for a value at that moment and passes the
 * values to the presenter constructor in order, returning a new presenter on every call. Whether
 * the presenter's list and adapter are shared with other objects depends on what those two
 * providers return.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem;
import com.zenmetro.magicworkep.mvp.contract.OrderCorrelationsContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCorrelationsPresenter_Factory implements Factory<OrderCorrelationsPresenter> {
  private final Provider<OrderCorrelationsContract.Model> modelProvider;
  private final Provider<OrderCorrelationsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<List<OrderByTeamItem>> datasProvider;
  private final Provider<CommonAdapter<OrderByTeamItem>> adapterProvider;

  public OrderCorrelationsPresenter_Factory(
      Provider<OrderCorrelationsContract.Model> modelProvider,
      Provider<OrderCorrelationsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<OrderByTeamItem>> datasProvider,
      Provider<CommonAdapter<OrderByTeamItem>> adapterProvider) {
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
  public OrderCorrelationsPresenter get() {
    // The order must match OrderCorrelationsPresenter's constructor: model, view, error handler,
    // application, image loader, app manager, data list, adapter. The presenter mutates the last
    // two as pages load.
    return new OrderCorrelationsPresenter(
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
   * Static counterpart of the constructor, returned as the Factory interface.
   */
  public static Factory<OrderCorrelationsPresenter> create(
      Provider<OrderCorrelationsContract.Model> modelProvider,
      Provider<OrderCorrelationsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<OrderByTeamItem>> datasProvider,
      Provider<CommonAdapter<OrderByTeamItem>> adapterProvider) {
    return new OrderCorrelationsPresenter_Factory(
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
