/*
 * Builds ProjectInfoPresenter objects for Dagger from eight stored providers: the model, the view
 * and four framework helpers, plus the project list and its adapter. Each get call resolves every
 * provider once and passes the values in the constructor's parameter order. The result is a new
 * presenter on each call, never a cached one. Whether two presenters share a list or adapter
 * depends only on how those providers are scoped.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.mvp.contract.ProjectInfoContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.ProjectInfoAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectInfoPresenter_Factory implements Factory<ProjectInfoPresenter> {
  private final Provider<ProjectInfoContract.Model> modelProvider;

  private final Provider<ProjectInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list the presenter clears, refills and removes rows from.
   */
  private final Provider<List<ProjectInfo>> projectInfosProvider;

  /**
   * Supplies the adapter the presenter notifies after each change to the list.
   */
  private final Provider<ProjectInfoAdapter> adapterProvider;

  public ProjectInfoPresenter_Factory(
      Provider<ProjectInfoContract.Model> modelProvider,
      Provider<ProjectInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectInfo>> projectInfosProvider,
      Provider<ProjectInfoAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.projectInfosProvider = projectInfosProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ProjectInfoPresenter get() {
    // The list must come before the adapter here, matching the last two constructor parameters.
    return new ProjectInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        projectInfosProvider.get(),
        adapterProvider.get());
  }

  public static Factory<ProjectInfoPresenter> create(
      Provider<ProjectInfoContract.Model> modelProvider,
      Provider<ProjectInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ProjectInfo>> projectInfosProvider,
      Provider<ProjectInfoAdapter> adapterProvider) {
    // Static entry point that does the same as the constructor, typed as the Factory interface.
    return new ProjectInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        projectInfosProvider,
        adapterProvider);
  }
}
