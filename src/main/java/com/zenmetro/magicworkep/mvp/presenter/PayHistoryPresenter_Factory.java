/*
 * Supplies PayHistoryPresenter objects to Dagger from eight stored providers: the contract model
 * and view, an RxErrorHandler, the Application, an ImageLoader, an AppManager, a list of
 * PayManagerListItem and a CommonAdapter typed over the same item class. Building the factory
 * through create or the public constructor only keeps the providers. Each time get runs, it
 * resolves all eight and hands them to the presenter constructor in declaration order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.PayManagerListItem;
import com.zenmetro.magicworkep.mvp.contract.PayHistoryContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayHistoryPresenter_Factory implements Factory<PayHistoryPresenter> {
  private final Provider<PayHistoryContract.Model> modelProvider;

  private final Provider<PayHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The list and adapter providers share the PayManagerListItem type, so the list and the adapter
   * given to one presenter hold the same element type.
   */
  private final Provider<List<PayManagerListItem>> mDatasProvider;

  private final Provider<CommonAdapter<PayManagerListItem>> mAdapterProvider;

  public PayHistoryPresenter_Factory(
      Provider<PayHistoryContract.Model> modelProvider,
      Provider<PayHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<PayManagerListItem>> mDatasProvider,
      Provider<CommonAdapter<PayManagerListItem>> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDatasProvider = mDatasProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * No caching happens here: each call resolves every provider afresh, and the eight values must
   * stay in the order the presenter constructor declares them.
   */
  @Override
  public PayHistoryPresenter get() {
    return new PayHistoryPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        mErrorHandlerProvider.get(),
        mApplicationProvider.get(),
        mImageLoaderProvider.get(),
        mAppManagerProvider.get(),
        mDatasProvider.get(),
        mAdapterProvider.get());
  }

  /**
   * Returns a new factory around the given providers; none of them is queried until get.
   */
  public static Factory<PayHistoryPresenter> create(
      Provider<PayHistoryContract.Model> modelProvider,
      Provider<PayHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<PayManagerListItem>> mDatasProvider,
      Provider<CommonAdapter<PayManagerListItem>> mAdapterProvider) {
    return new PayHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mDatasProvider,
        mAdapterProvider);
  }
}
