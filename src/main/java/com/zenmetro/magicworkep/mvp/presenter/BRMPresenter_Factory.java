/*
 * Builds BRMPresenter instances from one Provider per constructor argument, implementing Dagger's
 * Factory interface. On each get call it pulls a value from all eight providers and passes them to
 * the constructor in declared order. create is a static shortcut that wraps the same providers in
 * a new factory. The factory caches nothing, so every get produces a new presenter; any sharing
 * depends on how the providers themselves are scoped.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.BRMListItem;
import com.zenmetro.magicworkep.mvp.contract.BRMContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BRMPresenter_Factory implements Factory<BRMPresenter> {
  private final Provider<BRMContract.Model> modelProvider;

  private final Provider<BRMContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that becomes the presenter's mDatas, which getBRMInfo fills and the adapter
   * notifications describe.
   */
  private final Provider<List<BRMListItem>> datasProvider;

  private final Provider<CommonAdapter<BRMListItem>> adapterProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public BRMPresenter_Factory(Provider<BRMContract.Model> modelProvider,
      Provider<BRMContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BRMListItem>> datasProvider,
      Provider<CommonAdapter<BRMListItem>> adapterProvider) {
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
  public BRMPresenter get() {
    // Calls get on every provider each time, so unscoped providers hand each presenter fresh
    // objects while scoped ones return shared instances.
    return new BRMPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), datasProvider.get(), adapterProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the factory through its Factory interface.
   */
  public static Factory<BRMPresenter> create(Provider<BRMContract.Model> modelProvider,
      Provider<BRMContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<BRMListItem>> datasProvider,
      Provider<CommonAdapter<BRMListItem>> adapterProvider) {
    return new BRMPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, datasProvider, adapterProvider);
  }
}
