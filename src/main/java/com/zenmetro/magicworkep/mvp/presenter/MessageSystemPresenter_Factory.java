/*
 * Dagger factory that builds a MessageSystemPresenter from eight providers, one for each
 * constructor argument, in the constructor's order: model, view, error handler, application, image
 * loader, app manager, data list and adapter. The providers are stored when the factory is built
 * and read only when get() is called. Each get() returns a new presenter and asks every provider
 * again, so whether the list or adapter is shared depends on the providers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.MessageSystem;
import com.zenmetro.magicworkep.mvp.contract.MessageSystemContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageSystemAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so a component can ask it for presenters through get().
 */
public final class MessageSystemPresenter_Factory implements Factory<MessageSystemPresenter> {
  private final Provider<MessageSystemContract.Model> modelProvider;

  private final Provider<MessageSystemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that the presenter fills during paging and drops in onDestroy.
   */
  private final Provider<List<MessageSystem>> datasProvider;

  /**
   * Supplies the adapter that the presenter notifies after each change to the list.
   */
  private final Provider<MessageSystemAdapter> adapterProvider;

  /**
   * Only stores the providers. Nothing is fetched or built until get() is called.
   */
  public MessageSystemPresenter_Factory(
      Provider<MessageSystemContract.Model> modelProvider,
      Provider<MessageSystemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageSystem>> datasProvider,
      Provider<MessageSystemAdapter> adapterProvider) {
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
  public MessageSystemPresenter get() {
    // Builds a new presenter on each call. Every provider is queried at this moment, in the same
    // order as the constructor's parameters.
    return new MessageSystemPresenter(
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
  public static Factory<MessageSystemPresenter> create(
      Provider<MessageSystemContract.Model> modelProvider,
      Provider<MessageSystemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageSystem>> datasProvider,
      Provider<MessageSystemAdapter> adapterProvider) {
    return new MessageSystemPresenter_Factory(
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
