/*
 * Builds CompanyWorkersFPresenter instances for Dagger by pulling each of the six constructor
 * dependencies from its own Provider. The providers are captured once, when the factory is
 * constructed. Each get() asks every provider again and returns a new presenter, so whether one
 * presenter is shared depends on how the caller wraps this factory. The static create method
 * returns the same factory typed as the Factory interface.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersFContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyWorkersFPresenter_Factory implements Factory<CompanyWorkersFPresenter> {
    /**
     * Holds one provider per presenter constructor argument, in the constructor's parameter order.
     */
    private final Provider<CompanyWorkersFContract.Model> modelProvider;

    private final Provider<CompanyWorkersFContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CompanyWorkersFPresenter_Factory(
            Provider<CompanyWorkersFContract.Model> modelProvider,
            Provider<CompanyWorkersFContract.View> rootViewProvider,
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
    public CompanyWorkersFPresenter get() {
        return new CompanyWorkersFPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Equivalent to the constructor, but typed as Factory so callers do not depend on this
     * concrete class.
     */
    public static Factory<CompanyWorkersFPresenter> create(
            Provider<CompanyWorkersFContract.Model> modelProvider,
            Provider<CompanyWorkersFContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CompanyWorkersFPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
