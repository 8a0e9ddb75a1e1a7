/*
 * Dagger factory that builds a MainPresenter from seven providers, one per constructor argument.
 * Each get() call asks every provider for a value and constructs a new presenter, passing the
 * values in the constructor's parameter order.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field holds the provider for the constructor parameter with the matching name.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<MainContract.Model> modelProvider;
    private final Provider<MainContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public MainPresenter_Factory(Provider<MainContract.Model> modelProvider, Provider<MainContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    @Override
    public MainPresenter get() {
        // The argument order must match MainPresenter's constructor exactly, because several
        // positions would still compile if two of them were swapped.
        return new MainPresenter(
                modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), rxPermissionsProvider.get());
    }

    /**
     * Static entry point that only wraps the given providers in a new factory; no provider is
     * queried until get() is called.
     */
    public static Factory<MainPresenter> create(Provider<MainContract.Model> modelProvider, Provider<MainContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new MainPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
    }
}
