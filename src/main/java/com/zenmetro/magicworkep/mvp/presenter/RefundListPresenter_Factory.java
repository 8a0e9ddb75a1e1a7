/*
 * Creates RefundListPresenter objects for dependency injection from eight providers: the six
 * common presenter dependencies plus a list of refund items and a CommonAdapter of those items.
 * The constructor or create stores the providers. Each get call resolves all eight in parameter
 * order and hands them to a new presenter, so every call builds a separate presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.RefundListItem;
import com.zenmetro.magicworkep.mvp.contract.RefundListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundListPresenter_Factory implements Factory<RefundListPresenter> {
  /**
   * Only providers are stored, and each one is asked for its value on every get call rather than
   * when the factory is built.
   */
  private final Provider<RefundListContract.Model> modelProvider;

  private final Provider<RefundListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The item list and the adapter come from separate providers and are resolved independently.
   * Whether the adapter works on that same list is decided by what these providers return, not
   * here.
   */
  private final Provider<List<RefundListItem>> mDatasProvider;

  private final Provider<CommonAdapter<RefundListItem>> mAdapterProvider;

  public RefundListPresenter_Factory(
      Provider<RefundListContract.Model> modelProvider,
      Provider<RefundListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<RefundListItem>> mDatasProvider,
      Provider<CommonAdapter<RefundListItem>> mAdapterProvider) {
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
  public RefundListPresenter get() {
    // The list and the adapter are passed last, after the app manager, which matches the presenter
    // constructor's parameter order.
    return new RefundListPresenter(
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
   * Static entry point that only wraps the eight providers; none of them is called until get runs.
   */
  public static Factory<RefundListPresenter> create(
      Provider<RefundListContract.Model> modelProvider,
      Provider<RefundListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<RefundListItem>> mDatasProvider,
      Provider<CommonAdapter<RefundListItem>> mAdapterProvider) {
    return new RefundListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDatasProvider, mAdapterProvider);
  }
}
