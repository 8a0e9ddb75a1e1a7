/*
 * Dagger factory for ProjectCollectedListPresenter. It holds eight providers: the six shared
 * collaborators, plus the item list and the CommonAdapter the presenter fills and notifies. The
 * constructor stores them, and create wraps them in a new factory. Each get call reads every
 * provider once, in constructor order, and builds a new presenter from the results.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.mvp.contract.ProjectCollectedListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectCollectedListPresenter_Factory implements Factory<ProjectCollectedListPresenter> {
  private final Provider<ProjectCollectedListContract.Model> modelProvider;

  private final Provider<ProjectCollectedListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list the presenter clears and appends to. Whichever instance it returns is the
   * one the presenter will change.
   */
  private final Provider<List<TeamProjectItem>> datasProvider;

  /**
   * Supplies the adapter the presenter notifies about inserted ranges and load-more state. Its
   * data must be the list from datasProvider for those positions to line up.
   */
  private final Provider<CommonAdapter<TeamProjectItem>> adapterProvider;

  public ProjectCollectedListPresenter_Factory(
      Provider<ProjectCollectedListContract.Model> modelProvider,
      Provider<ProjectCollectedListContract.View> rootViewProvider,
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
   * A new presenter comes out of every call. The list and adapter it receives are whatever the two
   * providers return on that call, so whether two presenters share them depends on those
   * providers.
   */
  @Override
  public ProjectCollectedListPresenter get() {
    return new ProjectCollectedListPresenter(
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
   * Static entry point that only forwards the eight providers to the constructor and returns the
   * result as a Factory.
   */
  public static Factory<ProjectCollectedListPresenter> create(
      Provider<ProjectCollectedListContract.Model> modelProvider,
      Provider<ProjectCollectedListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<TeamProjectItem>> datasProvider,
      Provider<CommonAdapter<TeamProjectItem>> adapterProvider) {
    return new ProjectCollectedListPresenter_Factory(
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
