/*
 * Builds QualificationCertificateEditModel instances for the injection component, each dependency
 * coming from its own provider.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationCertificateEditModel_Factory implements Factory<QualificationCertificateEditModel> {

    /**
     * Kept as providers, so the repository manager, Gson and Application are obtained only when a
     * model is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public QualificationCertificateEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * A fresh model is constructed on every call from freshly resolved dependencies, passed in the
     * repository manager, Gson, Application order. This factory does not cache the model.
     */
    @Override
    public QualificationCertificateEditModel get() {
        QualificationCertificateEditModel instance = new QualificationCertificateEditModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return instance;
    }

    /**
     * Static creation method wrapping the same three providers, typed as the generic Factory for
     * this model.
     */
    public static Factory<QualificationCertificateEditModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new QualificationCertificateEditModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
