/*
 * Builds OrderOverPresenter instances for dependency injection from eight providers, one per
 * constructor argument. The providers are stored as given. get() resolves each one and hands the
 * values to a new presenter, including the order list that the presenter fills and the adapter it
 * notifies.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderOverContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderOverAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderOverPresenter_Factory implements Factory<OrderOverPresenter> {
  private final Provider<OrderOverContract.Model> modelProvider;

  private final Provider<OrderOverContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list the presenter clears and appends to; whether separate get() calls share one
   * list depends on how this provider is bound.
   */
  private final Provider<List<ProjectGroupList>> datasProvider;

  /**
   * Supplies the adapter the presenter notifies after each loaded page.
   */
  private final Provider<OrderOverAdapter> adapterProvider;

  /**
   * Only stores the eight providers; nothing is resolved until get() is called.
   */
  public OrderOverPresenter_Factory(Provider<OrderOverContract.Model> modelProvider,
      Provider<OrderOverContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectGroupList>> datasProvider,
      Provider<OrderOverAdapter> adapterProvider) {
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
  public OrderOverPresenter get() {
    // Each call resolves all eight providers in constructor order, ending with the list and the
    // adapter, and returns a new presenter.
    return new OrderOverPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), datasProvider.get(), adapterProvider.get());
  }

  public static Factory<OrderOverPresenter> create(
      Provider<OrderOverContract.Model> modelProvider,
      Provider<OrderOverContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectGroupList>> datasProvider,
      Provider<OrderOverAdapter> adapterProvider) {
    // Static creation method that returns the same factory the constructor would build, typed as
    // Factory.
    return new OrderOverPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, datasProvider, adapterProvider);
  }
}
