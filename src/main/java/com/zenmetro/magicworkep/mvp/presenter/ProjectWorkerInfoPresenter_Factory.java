/*
 * Builds ProjectWorkerInfoPresenter instances for dependency injection from six Providers, one for
 * each constructor argument. The static create method stores the providers in a new factory, and
 * every get call asks each provider for a value and constructs a new presenter. No presenter is
 * cached here, so reuse within a scope depends on whatever wraps this factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ProjectWorkerInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectWorkerInfoPresenter_Factory implements Factory<ProjectWorkerInfoPresenter> {
  /**
   * The providers are final and only read in get, so they stay the same for the life of the
   * factory.
   */
  private final Provider<ProjectWorkerInfoContract.Model> modelProvider;

  private final Provider<ProjectWorkerInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProjectWorkerInfoPresenter_Factory(
      Provider<ProjectWorkerInfoContract.Model> modelProvider,
      Provider<ProjectWorkerInfoContract.View> rootViewProvider,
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

  /**
   * Arguments are passed in constructor order: model, view, error handler, Application, image
   * loader, app manager; reordering the constructor means changing this call too.
   */
  @Override
  public ProjectWorkerInfoPresenter get() {
    return new ProjectWorkerInfoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Creating the factory calls no provider, so the dependencies are first resolved when get runs.
   */
  public static Factory<ProjectWorkerInfoPresenter> create(
      Provider<ProjectWorkerInfoContract.Model> modelProvider,
      Provider<ProjectWorkerInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectWorkerInfoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
