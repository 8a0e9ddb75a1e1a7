/*
 * Dagger factory for CreateEngineeringTeamPresenter. The constructor stores six providers, one for
 * each presenter dependency, without resolving them. Each get() call then pulls a value from every
 * provider and constructs a new presenter. Nothing is cached between calls. The static create
 * method builds an identical factory for the wiring code.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CreateEngineeringTeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEngineeringTeamPresenter_Factory implements Factory<CreateEngineeringTeamPresenter> {
  // Kept as a provider so the model is obtained fresh on each get(), not at factory construction.
  private final Provider<CreateEngineeringTeamContract.Model> modelProvider;

  private final Provider<CreateEngineeringTeamContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreateEngineeringTeamPresenter_Factory(
      Provider<CreateEngineeringTeamContract.Model> modelProvider,
      Provider<CreateEngineeringTeamContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreateEngineeringTeamPresenter get() {
    // Provider values are passed in constructor order: model, view, error handler, application,
    // image loader, app manager. The presenter's four request methods depend on the model and view
    // given here.
    return new CreateEngineeringTeamPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static alternative to the constructor. It accepts the same six providers in the same order and
  // forwards them unchanged.
  public static Factory<CreateEngineeringTeamPresenter> create(
      Provider<CreateEngineeringTeamContract.Model> modelProvider,
      Provider<CreateEngineeringTeamContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CreateEngineeringTeamPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
