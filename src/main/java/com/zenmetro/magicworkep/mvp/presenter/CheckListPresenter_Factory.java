/*
 * Dagger factory that builds CheckListPresenter from eight providers, one per constructor
 * argument. The static create method or the constructor stores the providers. Each get call asks
 * every provider for a value and passes the values to a new presenter in constructor order. The
 * presenter therefore receives whatever each provider returns at that moment.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.CheckItem;
import com.zenmetro.magicworkep.mvp.contract.CheckListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckListPresenter_Factory implements Factory<CheckListPresenter> {
  private final Provider<CheckListContract.Model> modelProvider;

  private final Provider<CheckListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that the presenter fills and clears in getList.
   */
  private final Provider<List<CheckItem>> datasProvider;

  private final Provider<CommonAdapter<CheckItem>> adapterProvider;

  public CheckListPresenter_Factory(Provider<CheckListContract.Model> modelProvider,
      Provider<CheckListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<CheckItem>> datasProvider,
      Provider<CommonAdapter<CheckItem>> adapterProvider) {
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
  public CheckListPresenter get() {
    // Argument order must match the presenter's constructor exactly. A new presenter is
    // constructed on every call.
    return new CheckListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), datasProvider.get(), adapterProvider.get());
  }

  /**
   * Same as the constructor; it only returns the factory as its Factory interface type.
   */
  public static Factory<CheckListPresenter> create(
      Provider<CheckListContract.Model> modelProvider,
      Provider<CheckListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<CheckItem>> datasProvider,
      Provider<CommonAdapter<CheckItem>> adapterProvider) {
    return new CheckListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, datasProvider, adapterProvider);
  }
}
