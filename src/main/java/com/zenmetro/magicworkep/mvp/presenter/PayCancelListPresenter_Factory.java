/*
 * A Dagger factory that builds a new PayCancelListPresenter on each get() call. It keeps one
 * provider per constructor argument and asks each provider for a fresh value every time, instead
 * of caching the values. create is a static shortcut that wraps the six providers in a factory.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.PayCancelListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayCancelListPresenter_Factory implements Factory<PayCancelListPresenter> {
    /**
     * These fields hold providers, not instances, so each get() call resolves the model, view and
     * services again when the presenter is built.
     */
    private final Provider<PayCancelListContract.Model> modelProvider;
    private final Provider<PayCancelListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PayCancelListPresenter_Factory(Provider<PayCancelListContract.Model> modelProvider,
            Provider<PayCancelListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PayCancelListPresenter get() {
        // The arguments follow the presenter constructor's parameter order: model, view, error
        // handler, application, image loader, app manager. Changing that constructor means
        // changing this call as well.
        return new PayCancelListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * This does the same as the public constructor, returned as the Factory interface type.
     */
    public static Factory<PayCancelListPresenter> create(Provider<PayCancelListContract.Model> modelProvider,
            Provider<PayCancelListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PayCancelListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
