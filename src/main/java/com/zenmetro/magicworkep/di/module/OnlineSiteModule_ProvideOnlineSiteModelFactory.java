/*
 * Supplies OnlineSiteContract.Model to a Dagger component. It fetches an OnlineSiteModel from
 * modelProvider and passes it through OnlineSiteModule.provideOnlineSiteModel, which returns the
 * same object typed as the contract. get() rejects a null result. create builds the factory from a
 * module and a model provider, and proxyProvideOnlineSiteModel does the pass-through directly for
 * a model the caller holds.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OnlineSiteContract;
import com.zenmetro.magicworkep.mvp.model.OnlineSiteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineSiteModule_ProvideOnlineSiteModelFactory implements Factory<OnlineSiteContract.Model> {

    private final OnlineSiteModule module;
    private final Provider<OnlineSiteModel> modelProvider;

    public OnlineSiteModule_ProvideOnlineSiteModelFactory(OnlineSiteModule module, Provider<OnlineSiteModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OnlineSiteContract.Model get() {
        // A null model from the provider comes back unchanged from the module and makes
        // checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideOnlineSiteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnlineSiteContract.Model> create(OnlineSiteModule module, Provider<OnlineSiteModel> modelProvider) {
        return new OnlineSiteModule_ProvideOnlineSiteModelFactory(module, modelProvider);
    }

    public static OnlineSiteContract.Model proxyProvideOnlineSiteModel(OnlineSiteModule instance, OnlineSiteModel model) {
        return instance.provideOnlineSiteModel(model);
    }
}
