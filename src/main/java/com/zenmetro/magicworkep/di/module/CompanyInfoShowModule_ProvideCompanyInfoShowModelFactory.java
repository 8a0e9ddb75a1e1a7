/*
 * Provides CompanyInfoShowContract.Model by obtaining a CompanyInfoShowModel from modelProvider
 * and routing it through the module's provide method, which returns it unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyInfoShowContract;
import com.zenmetro.magicworkep.mvp.model.CompanyInfoShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyInfoShowModule_ProvideCompanyInfoShowModelFactory implements Factory<CompanyInfoShowContract.Model> {
    private final CompanyInfoShowModule module;
    private final Provider<CompanyInfoShowModel> modelProvider;

    public CompanyInfoShowModule_ProvideCompanyInfoShowModelFactory(CompanyInfoShowModule module, Provider<CompanyInfoShowModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Calls the provider on every get(), so any sharing of the model comes from the provider
     * handed to create. A null return throws NullPointerException with the message below.
     */
    @Override
    public CompanyInfoShowContract.Model get() {
        return Preconditions.checkNotNull(module.provideCompanyInfoShowModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and provider only, and neither is called until get() runs.
     */
    public static Factory<CompanyInfoShowContract.Model> create(CompanyInfoShowModule module, Provider<CompanyInfoShowModel> modelProvider) {
        return new CompanyInfoShowModule_ProvideCompanyInfoShowModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link CompanyInfoShowModule#provideCompanyInfoShowModel(CompanyInfoShowModel)}.
     */
    public static CompanyInfoShowContract.Model proxyProvideCompanyInfoShowModel(CompanyInfoShowModule instance, CompanyInfoShowModel model) {
        return instance.provideCompanyInfoShowModel(model);
    }
}
