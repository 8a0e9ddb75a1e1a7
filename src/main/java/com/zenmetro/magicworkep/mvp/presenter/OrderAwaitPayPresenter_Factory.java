/*
 * Dagger factory that builds OrderAwaitPayPresenter from one Provider per constructor argument.
 * The providers are stored once, and each call to get() pulls a value from every provider and
 * passes them to the presenter constructor in its declared order. create is the static entry point
 * used to wire the factory, so the presenter's dependencies come entirely from whatever providers
 * are handed in here.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderAwaitPayContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitPayAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderAwaitPayPresenter_Factory implements Factory<OrderAwaitPayPresenter> {
  private final Provider<OrderAwaitPayContract.Model> modelProvider;

  private final Provider<OrderAwaitPayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list the presenter uses as its row store; the adapter provider below should yield
   * an adapter over the same rows, since the presenter notifies the adapter after changing this
   * list.
   */
  private final Provider<List<ProjectGroupList>> datasProvider;

  private final Provider<OrderAwaitPayAdapter> adapterProvider;

  public OrderAwaitPayPresenter_Factory(
      Provider<OrderAwaitPayContract.Model> modelProvider,
      Provider<OrderAwaitPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectGroupList>> datasProvider,
      Provider<OrderAwaitPayAdapter> adapterProvider) {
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
   * Builds a new presenter on each call, reading each provider afresh; the argument order must
   * match the constructor's parameter order.
   */
  @Override
  public OrderAwaitPayPresenter get() {
    return new OrderAwaitPayPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), datasProvider.get(), adapterProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory as a Factory so callers depend
   * only on the interface.
   */
  public static Factory<OrderAwaitPayPresenter> create(
      Provider<OrderAwaitPayContract.Model> modelProvider,
      Provider<OrderAwaitPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectGroupList>> datasProvider,
      Provider<OrderAwaitPayAdapter> adapterProvider) {
    return new OrderAwaitPayPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, datasProvider, adapterProvider);
  }
}
