/*
 * Dagger factory for ApplyWorkListPresenter, taking eight providers. Besides the usual model, view
 * and helpers, it also supplies the row list and the adapter that the presenter fills and
 * refreshes. The constructor and create only store the providers. get() resolves all eight on each
 * call and passes them in the presenter constructor's parameter order, so the row list comes
 * seventh and the adapter last.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.ApplyWork;
import com.zenmetro.magicworkep.mvp.contract.ApplyWorkListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.ApplyWorkAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyWorkListPresenter_Factory implements Factory<ApplyWorkListPresenter> {
  private final Provider<ApplyWorkListContract.Model> modelProvider;

  private final Provider<ApplyWorkListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list the presenter clears and refills. For the adapter to show those rows, this
   * provider and the adapter must refer to the same list object.
   */
  private final Provider<List<ApplyWork>> datasProvider;

  /**
   * Supplies the adapter that the presenter notifies after each reload.
   */
  private final Provider<ApplyWorkAdapter> adapterProvider;

  public ApplyWorkListPresenter_Factory(
      Provider<ApplyWorkListContract.Model> modelProvider,
      Provider<ApplyWorkListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ApplyWork>> datasProvider,
      Provider<ApplyWorkAdapter> adapterProvider) {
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
   * Builds a fresh presenter on each call, asking every provider again, the list and adapter
   * providers included.
   */
  @Override
  public ApplyWorkListPresenter get() {
    return new ApplyWorkListPresenter(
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
   * Static form of the constructor with the same eight parameters in the same order. It performs
   * no validation.
   */
  public static Factory<ApplyWorkListPresenter> create(
      Provider<ApplyWorkListContract.Model> modelProvider,
      Provider<ApplyWorkListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ApplyWork>> datasProvider,
      Provider<ApplyWorkAdapter> adapterProvider) {
    return new ApplyWorkListPresenter_Factory(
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
