/*
 * Supplies QuestionFeedbackPresenter objects to Dagger: six Providers, one per constructor
 * argument, are kept, and each get() asks every one of them for a value and calls the constructor.
 * No instance is cached here, so each get() builds a fresh presenter.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.QuestionFeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionFeedbackPresenter_Factory
    implements Factory<QuestionFeedbackPresenter> {
  /**
   * Stored only; none of these providers is called until get() runs.
   */
  private final Provider<QuestionFeedbackContract.Model> modelProvider;
  private final Provider<QuestionFeedbackContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public QuestionFeedbackPresenter_Factory(
      Provider<QuestionFeedbackContract.Model> modelProvider,
      Provider<QuestionFeedbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuestionFeedbackPresenter get() {
    // Values are passed in the constructor's order: model, view, error handler, application, image
    // loader, app manager.
    return new QuestionFeedbackPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the instance typed as the Factory
   * interface.
   */
  public static Factory<QuestionFeedbackPresenter> create(
      Provider<QuestionFeedbackContract.Model> modelProvider,
      Provider<QuestionFeedbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuestionFeedbackPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
