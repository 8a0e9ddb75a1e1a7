/*
 * Dagger factory that builds a MessageOrderPresenter from eight providers, one for each
 * constructor argument, in the constructor's order: model, view, error handler, application, image
 * loader, app manager, data list and adapter. The providers are stored when the factory is built
 * and read only when get() is called. Each call to get() asks every provider again, so whether
 * instances are shared is decided by the providers, not by this class.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.MessageOrder;
import com.zenmetro.magicworkep.mvp.contract.MessageOrderContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageOrderAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so a component can ask it for presenters through get().
 */
public final class MessageOrderPresenter_Factory implements Factory<MessageOrderPresenter> {
  private final Provider<MessageOrderContract.Model> modelProvider;

  private final Provider<MessageOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that the presenter fills and clears during paging.
   */
  private final Provider<List<MessageOrder>> datasProvider;

  /**
   * Supplies the adapter that the presenter notifies after each change to the list.
   */
  private final Provider<MessageOrderAdapter> adapterProvider;

  /**
   * Only stores the providers. Nothing is fetched or built until get() is called.
   */
  public MessageOrderPresenter_Factory(
      Provider<MessageOrderContract.Model> modelProvider,
      Provider<MessageOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageOrder>> datasProvider,
      Provider<MessageOrderAdapter> adapterProvider) {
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
  public MessageOrderPresenter get() {
    // Builds a new presenter on each call. Every provider is queried at this moment, in the same
    // order as the presenter constructor's parameters.
    return new MessageOrderPresenter(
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
   * A static entry point that returns a factory wrapping the given providers. It is the same as
   * calling the constructor.
   */
  public static Factory<MessageOrderPresenter> create(
      Provider<MessageOrderContract.Model> modelProvider,
      Provider<MessageOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageOrder>> datasProvider,
      Provider<MessageOrderAdapter> adapterProvider) {
    return new MessageOrderPresenter_Factory(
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
