/*
 * Binds CompanyDetailContract.Model by taking a CompanyDetailModel from modelProvider and
 * returning it through the module's provideSettingModel, which passes it through unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyDetailContract;
import com.zenmetro.magicworkep.mvp.model.CompanyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyDetailModule_ProvideSettingModelFactory implements Factory<CompanyDetailContract.Model> {
    private final CompanyDetailModule module;
    private final Provider<CompanyDetailModel> modelProvider;

    public CompanyDetailModule_ProvideSettingModelFactory(CompanyDetailModule module, Provider<CompanyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The provider is asked on every call and the module returns that same object, so this step
     * adds only the null check. That check throws NullPointerException with the message given.
     */
    @Override
    public CompanyDetailContract.Model get() {
        return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyDetailContract.Model> create(CompanyDetailModule module, Provider<CompanyDetailModel> modelProvider) {
        return new CompanyDetailModule_ProvideSettingModelFactory(module, modelProvider);
    }

    /**
     * Runs the module method directly on a supplied model, with no null check.
     */
    public static CompanyDetailContract.Model proxyProvideSettingModel(CompanyDetailModule instance, CompanyDetailModel model) {
        return instance.provideSettingModel(model);
    }
}
