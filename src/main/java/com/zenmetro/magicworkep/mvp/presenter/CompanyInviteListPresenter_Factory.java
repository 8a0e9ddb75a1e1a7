/*
 * Builds CompanyInviteListPresenter instances for Dagger by pulling each of the six constructor
 * dependencies from its own Provider. The providers are stored once, when the factory is
 * constructed. Every get() asks each provider again and returns a new presenter, so any reuse of
 * one presenter across calls depends on how the caller wraps this factory. create is a static
 * shortcut that returns the same factory typed as the Factory interface.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CompanyInviteListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyInviteListPresenter_Factory
        implements Factory<CompanyInviteListPresenter> {
    /**
     * Holds one provider per presenter constructor argument, kept in the same order as the
     * constructor's parameters.
     */
    private final Provider<CompanyInviteListContract.Model> modelProvider;

    private final Provider<CompanyInviteListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CompanyInviteListPresenter_Factory(
            Provider<CompanyInviteListContract.Model> modelProvider,
            Provider<CompanyInviteListContract.View> rootViewProvider,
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
    public CompanyInviteListPresenter get() {
        return new CompanyInviteListPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor, but returns the Factory interface type so callers
     * need not name this concrete class.
     */
    public static Factory<CompanyInviteListPresenter> create(
            Provider<CompanyInviteListContract.Model> modelProvider,
            Provider<CompanyInviteListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CompanyInviteListPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
