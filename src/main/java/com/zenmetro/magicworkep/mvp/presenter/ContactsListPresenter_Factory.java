/*
 * Builds ContactsListPresenter instances for Dagger from six stored providers, one for each
 * constructor argument. The constructor, or the static create method, only stores the providers.
 * Each get() call resolves all six and passes them to the presenter's constructor in the same
 * order. The factory keeps no presenter of its own, so any reuse of a presenter comes from the
 * component around it.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.ContactsListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactsListPresenter_Factory implements Factory<ContactsListPresenter> {
  /**
   * Each provider field matches one constructor parameter of ContactsListPresenter, in order:
   * model, view, error handler, application, image loader, app manager.
   */
  private final Provider<ContactsListContract.Model> modelProvider;

  private final Provider<ContactsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ContactsListPresenter_Factory(
      Provider<ContactsListContract.Model> modelProvider,
      Provider<ContactsListContract.View> rootViewProvider,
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
  public ContactsListPresenter get() {
    // Each call resolves every provider now and builds a new presenter; a shared value comes back
    // only if its provider's binding is scoped.
    return new ContactsListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point with the same parameters and order as the constructor; it returns the
   * factory typed as Factory<ContactsListPresenter>.
   */
  public static Factory<ContactsListPresenter> create(
      Provider<ContactsListContract.Model> modelProvider,
      Provider<ContactsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContactsListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
