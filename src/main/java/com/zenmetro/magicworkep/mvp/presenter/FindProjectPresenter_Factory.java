/*
 * Builds FindProjectPresenter instances for Dagger. It keeps one Provider per constructor argument
 * and asks each for a value only when get() runs. The static create method and the public
 * constructor both produce the same factory, so either can be used to wire it. Besides the model,
 * view, error handler, application, image loader and app manager, the presenter also receives a
 * List of TeamProjectItem and a CommonAdapter over that item type, each from its own provider.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.mvp.contract.FindProjectContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindProjectPresenter_Factory implements Factory<FindProjectPresenter> {
  /**
   * Each provider field is final and set once in the constructor. get() dereferences all of them
   * on every call, so none may be null when a presenter is requested.
   */
  private final Provider<FindProjectContract.Model> modelProvider;

  private final Provider<FindProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The list and the adapter come from separate providers. Whether they share one backing list
   * depends on how those providers are bound, not on this factory.
   */
  private final Provider<List<TeamProjectItem>> datasProvider;

  private final Provider<CommonAdapter<TeamProjectItem>> adapterProvider;

  public FindProjectPresenter_Factory(
      Provider<FindProjectContract.Model> modelProvider,
      Provider<FindProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<TeamProjectItem>> datasProvider,
      Provider<CommonAdapter<TeamProjectItem>> adapterProvider) {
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
   * Queries every provider afresh, in constructor-argument order, so each call yields a new
   * presenter built from whatever the providers return at that moment. Any scoping or reuse is
   * left to the providers.
   */
  @Override
  public FindProjectPresenter get() {
    return new FindProjectPresenter(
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
   * Static entry point that only forwards to the constructor, with no caching or checks.
   */
  public static Factory<FindProjectPresenter> create(
      Provider<FindProjectContract.Model> modelProvider,
      Provider<FindProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<TeamProjectItem>> datasProvider,
      Provider<CommonAdapter<TeamProjectItem>> adapterProvider) {
    return new FindProjectPresenter_Factory(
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
