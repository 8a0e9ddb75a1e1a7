/*
 * Produces ForgetPwdModel instances from three stored providers. Neither the constructor nor
 * create touches the providers; only get reads the repository manager, Gson and Application and
 * builds a new model from them. Each call therefore returns a distinct object, while whether the
 * provided values are shared depends on how those providers are bound.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdModel_Factory implements Factory<ForgetPwdModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPwdModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ForgetPwdModel get() {
        // A fresh model is built per call, and this class keeps no reference to what it returns.
        return new ForgetPwdModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<ForgetPwdModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ForgetPwdModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
