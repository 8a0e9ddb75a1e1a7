/*
 * Dagger Factory for SelectAddressPresenter. It holds eight providers: the usual model, view,
 * error handler, application, image loader and app manager, plus the AddressAdapter and the List
 * of PoiItem that the presenter fills with search results. Providers are resolved only inside
 * get(), so each presenter receives whatever the adapter and list providers return at that moment.
 * get() builds a new presenter each time and caches nothing. The static create method simply wraps
 * the constructor.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SelectAddressContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.AddressAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectAddressPresenter_Factory implements Factory<SelectAddressPresenter> {
  private final Provider<SelectAddressContract.Model> modelProvider;

  private final Provider<SelectAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The adapter and list providers supply the objects the presenter refreshes after each search,
   * in the last two constructor positions.
   */
  private final Provider<AddressAdapter> adapterProvider;

  private final Provider<List<PoiItem>> dataProvider;

  public SelectAddressPresenter_Factory(
      Provider<SelectAddressContract.Model> modelProvider,
      Provider<SelectAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AddressAdapter> adapterProvider,
      Provider<List<PoiItem>> dataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Arguments are passed in constructor order, with the adapter before the list; swapping these
   * two positions would not compile because their types differ.
   */
  @Override
  public SelectAddressPresenter get() {
    return new SelectAddressPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), adapterProvider.get(),
        dataProvider.get());
  }

  /**
   * Same as the constructor, but returns the instance as Factory so callers depend only on the
   * interface.
   */
  public static Factory<SelectAddressPresenter> create(
      Provider<SelectAddressContract.Model> modelProvider,
      Provider<SelectAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AddressAdapter> adapterProvider,
      Provider<List<PoiItem>> dataProvider) {
    return new SelectAddressPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, dataProvider);
  }
}
