/*
 * Dagger Factory that builds OrderRecordsPresenter from eight Providers, one for each constructor
 * parameter, kept in the same order. create and the constructor give the same object; nothing is
 * resolved until get() is called. Each get() pulls a value from every provider and returns a new
 * presenter. Whether the model, view, adapter or list are shared between presenters therefore
 * depends on how each provider is scoped.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.Record;
import com.zenmetro.magicworkep.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.RecordsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderRecordsPresenter_Factory implements Factory<OrderRecordsPresenter> {
  /**
   * The providers are stored unchanged and only read inside get(); their order mirrors the
   * presenter's constructor parameters.
   */
  private final Provider<OrderRecordsContract.Model> modelProvider;

  private final Provider<OrderRecordsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<Record>> dataProvider;

  private final Provider<RecordsAdapter> adapterProvider;

  /**
   * Only stores the providers; none is invoked here, so no dependency is created before get().
   */
  public OrderRecordsPresenter_Factory(
      Provider<OrderRecordsContract.Model> modelProvider,
      Provider<OrderRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Record>> dataProvider,
      Provider<RecordsAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataProvider = dataProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Calls each provider once per invocation, in parameter order, and passes the values straight to
   * the constructor.
   */
  @Override
  public OrderRecordsPresenter get() {
    return new OrderRecordsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), dataProvider.get(), adapterProvider.get());
  }

  /**
   * Static entry point that returns the same result as the constructor, typed as the Factory
   * interface.
   */
  public static Factory<OrderRecordsPresenter> create(
      Provider<OrderRecordsContract.Model> modelProvider,
      Provider<OrderRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Record>> dataProvider,
      Provider<RecordsAdapter> adapterProvider) {
    return new OrderRecordsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, dataProvider, adapterProvider);
  }
}
