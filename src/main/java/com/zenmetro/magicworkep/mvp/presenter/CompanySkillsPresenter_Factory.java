/*
 * Builds CompanySkillsPresenter instances for Dagger by pulling each of the six constructor
 * dependencies from its own Provider. The providers are stored when the factory is constructed.
 * Each get() asks every provider again and constructs a new presenter, so whether one presenter is
 * reused depends on how the caller wraps this factory. The static create method returns the same
 * factory typed as the Factory interface.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.mvp.contract.CompanySkillsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanySkillsPresenter_Factory implements Factory<CompanySkillsPresenter> {
    /**
     * Holds one provider per presenter constructor argument, in the constructor's parameter order.
     */
    private final Provider<CompanySkillsContract.Model> modelProvider;

    private final Provider<CompanySkillsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CompanySkillsPresenter_Factory(
            Provider<CompanySkillsContract.Model> modelProvider,
            Provider<CompanySkillsContract.View> rootViewProvider,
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
    public CompanySkillsPresenter get() {
        return new CompanySkillsPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Same as the constructor, but typed as Factory so callers need not depend on this concrete
     * class.
     */
    public static Factory<CompanySkillsPresenter> create(
            Provider<CompanySkillsContract.Model> modelProvider,
            Provider<CompanySkillsContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CompanySkillsPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
