/*
 * Supplies SelectWithdrawOrdersPresenter objects to the dependency-injection graph. Besides the
 * usual model, view, error handler, application, image loader and app manager, it carries two more
 * providers: one for a list of WithdrawItemInfo and one for a CommonAdapter of the same item type.
 * get passes all eight values to the presenter constructor in that order. Whether the list and the
 * adapter are linked is decided by those two providers, since this class only forwards what they
 * return. Each get builds a new presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicworkep.mvp.contract.SelectWithdrawOrdersContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectWithdrawOrdersPresenter_Factory
    implements Factory<SelectWithdrawOrdersPresenter> {
  private final Provider<SelectWithdrawOrdersContract.Model> modelProvider;

  private final Provider<SelectWithdrawOrdersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Source of the list passed as the seventh constructor argument.
   */
  private final Provider<List<WithdrawItemInfo>> mDatasProvider;

  /**
   * Source of the adapter passed last; its element type must match the list's WithdrawItemInfo so
   * both describe the same kind of item.
   */
  private final Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider;

  public SelectWithdrawOrdersPresenter_Factory(
      Provider<SelectWithdrawOrdersContract.Model> modelProvider,
      Provider<SelectWithdrawOrdersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<WithdrawItemInfo>> mDatasProvider,
      Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDatasProvider = mDatasProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SelectWithdrawOrdersPresenter get() {
    // Eight providers are read per call in declaration order; all eight parameter types differ, so
    // a swapped argument fails to compile rather than reaching the presenter.
    return new SelectWithdrawOrdersPresenter(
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
   * Same as the constructor, exposed as the Factory interface, with all eight providers in the
   * same order as the constructor's.
   */
  public static Factory<SelectWithdrawOrdersPresenter> create(
      Provider<SelectWithdrawOrdersContract.Model> modelProvider,
      Provider<SelectWithdrawOrdersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<WithdrawItemInfo>> mDatasProvider,
      Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider) {
    return new SelectWithdrawOrdersPresenter_Factory(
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
