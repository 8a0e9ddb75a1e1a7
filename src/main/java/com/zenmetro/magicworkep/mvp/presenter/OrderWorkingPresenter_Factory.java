/*
 * Dagger Factory that builds OrderWorkingPresenter from eight Providers, one for each constructor
 * parameter, kept in the same order. The constructor and create only store the providers. Each
 * get() call asks every provider for a value and passes them to a new presenter. The presenter's
 * row list and adapter are therefore whatever their providers return, and whether they are shared
 * depends on those providers' scopes.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderWorkingContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkingAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderWorkingPresenter_Factory implements Factory<OrderWorkingPresenter> {
  /**
   * The providers stay untouched until get(); their field order matches the presenter constructor.
   */
  private final Provider<OrderWorkingContract.Model> modelProvider;

  private final Provider<OrderWorkingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<ProjectGroupList>> datasProvider;

  private final Provider<OrderWorkingAdapter> adapterProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory creates no
   * dependencies.
   */
  public OrderWorkingPresenter_Factory(
      Provider<OrderWorkingContract.Model> modelProvider,
      Provider<OrderWorkingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectGroupList>> datasProvider,
      Provider<OrderWorkingAdapter> adapterProvider) {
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
   * Builds a new presenter on every call, pulling one value from each provider in parameter order.
   */
  @Override
  public OrderWorkingPresenter get() {
    return new OrderWorkingPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), datasProvider.get(), adapterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<OrderWorkingPresenter> create(
      Provider<OrderWorkingContract.Model> modelProvider,
      Provider<OrderWorkingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectGroupList>> datasProvider,
      Provider<OrderWorkingAdapter> adapterProvider) {
    return new OrderWorkingPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, datasProvider, adapterProvider);
  }
}
