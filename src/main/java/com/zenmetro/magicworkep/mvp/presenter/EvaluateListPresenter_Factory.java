/*
 * Creates EvaluateListPresenter instances from eight stored providers. These cover the usual
 * model, view, error handler, application, image loader and app manager, plus the adapter and the
 * evaluation list the presenter fills. Each call to get reads every provider once and passes the
 * values to the constructor in its parameter order. The presenter shows loaded rows through the
 * adapter and clears and refills the list in place. So if the adapter is meant to display that
 * list, the two providers must hand out the adapter and the list it is bound to.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.EvaluateList;
import com.zenmetro.magicworkep.mvp.contract.EvaluateListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.EvaluateListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluateListPresenter_Factory implements Factory<EvaluateListPresenter> {
  private final Provider<EvaluateListContract.Model> modelProvider;

  private final Provider<EvaluateListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter that the presenter notifies after each load.
   */
  private final Provider<EvaluateListAdapter> adapterProvider;

  /**
   * Supplies the list the presenter clears and refills. Its contents change over time, so its
   * identity matters more than its initial contents.
   */
  private final Provider<List<EvaluateList>> datasProvider;

  /**
   * Only stores the eight providers. No dependency is resolved until get runs.
   */
  public EvaluateListPresenter_Factory(
      Provider<EvaluateListContract.Model> modelProvider,
      Provider<EvaluateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EvaluateListAdapter> adapterProvider,
      Provider<List<EvaluateList>> datasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.datasProvider = datasProvider;
  }

  @Override
  public EvaluateListPresenter get() {
    // Each of the eight providers is read once per call, in parameter order. The adapter and list
    // come last, after the app manager, matching the presenter's constructor. Two List or adapter
    // arguments in the wrong place could still compile.
    return new EvaluateListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        adapterProvider.get(),
        datasProvider.get());
  }

  /**
   * Only wraps the constructor, returning it as the Factory interface so callers don't see this
   * concrete class.
   */
  public static Factory<EvaluateListPresenter> create(
      Provider<EvaluateListContract.Model> modelProvider,
      Provider<EvaluateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EvaluateListAdapter> adapterProvider,
      Provider<List<EvaluateList>> datasProvider) {
    return new EvaluateListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        datasProvider);
  }
}
