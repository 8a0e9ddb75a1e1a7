/*
 * Builds RewardListPresenter objects for Dagger from six providers, one for each constructor
 * argument. Each get() call asks every provider for its current value and constructs a new
 * presenter, so keeping a single instance per activity is left to whatever holds this factory.
 * create is a static shortcut that returns the factory through its interface type.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.RewardListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardListPresenter_Factory implements Factory<RewardListPresenter> {
    /**
     * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
     */
    private final Provider<RewardListContract.Model> modelProvider;

    private final Provider<RewardListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public RewardListPresenter_Factory(Provider<RewardListContract.Model> modelProvider, Provider<RewardListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RewardListPresenter get() {
        // Argument order must match the presenter constructor: model, view, error handler,
        // application, image loader, app manager.
        return new RewardListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Returns the Factory interface type, so callers depend only on get().
     */
    public static Factory<RewardListPresenter> create(Provider<RewardListContract.Model> modelProvider, Provider<RewardListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RewardListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
