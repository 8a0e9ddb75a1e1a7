/*
 * Builds SearchWorkerPresenter objects for Dagger from six providers, one for each constructor
 * argument. Each get() call asks every provider for its current value and constructs a new
 * presenter, so keeping a single instance per activity is left to whatever holds this factory.
 * create is a static shortcut that returns the factory through its interface type.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.SearchWorkerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchWorkerPresenter_Factory implements Factory<SearchWorkerPresenter> {
    /**
     * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
     */
    private final Provider<SearchWorkerContract.Model> modelProvider;

    private final Provider<SearchWorkerContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SearchWorkerPresenter_Factory(Provider<SearchWorkerContract.Model> modelProvider, Provider<SearchWorkerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SearchWorkerPresenter get() {
        // Argument order must match the presenter constructor: model, view, error handler,
        // application, image loader, app manager.
        return new SearchWorkerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Returns the Factory interface type, so callers depend only on get() and not on this class.
     */
    public static Factory<SearchWorkerPresenter> create(Provider<SearchWorkerContract.Model> modelProvider, Provider<SearchWorkerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SearchWorkerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
