/*
 * Produces CompanyInfoContract.Model by pulling a CompanyInfoModel from modelProvider and passing
 * it to the module, which hands the same object back.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyInfoContract;
import com.zenmetro.magicworkep.mvp.model.CompanyInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyInfoModule_ProvideCompanyInfoModelFactory implements Factory<CompanyInfoContract.Model> {
    private final CompanyInfoModule module;
    private final Provider<CompanyInfoModel> modelProvider;

    public CompanyInfoModule_ProvideCompanyInfoModelFactory(CompanyInfoModule module, Provider<CompanyInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * A model is requested from the provider on every call and this factory caches nothing itself.
     * A null result throws NullPointerException carrying the message below.
     */
    @Override
    public CompanyInfoContract.Model get() {
        return Preconditions.checkNotNull(module.provideCompanyInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Pairs the module with the model provider without calling either, so work happens only when
     * get() runs.
     */
    public static Factory<CompanyInfoContract.Model> create(CompanyInfoModule module, Provider<CompanyInfoModel> modelProvider) {
        return new CompanyInfoModule_ProvideCompanyInfoModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link CompanyInfoModule#provideCompanyInfoModel(CompanyInfoModel)}.
     */
    public static CompanyInfoContract.Model proxyProvideCompanyInfoModel(CompanyInfoModule instance, CompanyInfoModel model) {
        return instance.provideCompanyInfoModel(model);
    }
}
