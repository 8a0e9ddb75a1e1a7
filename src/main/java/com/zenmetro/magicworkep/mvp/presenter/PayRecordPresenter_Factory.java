/*
 * Supplies PayRecordPresenter instances to Dagger from eight Providers, one for each constructor
 * argument. The constructor and the static create method only store the providers. get() pulls one
 * value from each and constructs a new presenter on every call. The adapter and the record list
 * arrive through their own providers. Whether successive presenters share a list or adapter
 * therefore depends on how those providers are bound, not on this class.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.PayRecord;
import com.zenmetro.magicworkep.mvp.contract.PayRecordContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.PayRecordAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayRecordPresenter_Factory implements Factory<PayRecordPresenter> {
  /**
   * All eight final fields are assigned once in the constructor. Their order follows the
   * PayRecordPresenter constructor parameters that get() fills.
   */
  private final Provider<PayRecordContract.Model> modelProvider;

  private final Provider<PayRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The adapter from this provider becomes the presenter's mAdapter, which is notified after each
   * refill of the list.
   */
  private final Provider<PayRecordAdapter> adapterProvider;

  /**
   * The list from this provider becomes the presenter's mData, which the presenter clears and
   * refills in place on each successful load.
   */
  private final Provider<List<PayRecord>> dataProvider;

  public PayRecordPresenter_Factory(
      Provider<PayRecordContract.Model> modelProvider,
      Provider<PayRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PayRecordAdapter> adapterProvider,
      Provider<List<PayRecord>> dataProvider) {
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
   * Each provider is asked once per call, and the values are passed in constructor order with the
   * adapter and list last.
   */
  @Override
  public PayRecordPresenter get() {
    return new PayRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        adapterProvider.get(),
        dataProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, typed as the Factory interface.
   */
  public static Factory<PayRecordPresenter> create(
      Provider<PayRecordContract.Model> modelProvider,
      Provider<PayRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PayRecordAdapter> adapterProvider,
      Provider<List<PayRecord>> dataProvider) {
    return new PayRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        dataProvider);
  }
}
