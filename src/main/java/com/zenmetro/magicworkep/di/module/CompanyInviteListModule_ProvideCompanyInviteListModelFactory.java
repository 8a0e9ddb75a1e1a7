/*
 * Supplies CompanyInviteListContract.Model by getting a CompanyInviteListModel from modelProvider
 * and passing it through the module, which returns that same object.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyInviteListContract;
import com.zenmetro.magicworkep.mvp.model.CompanyInviteListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyInviteListModule_ProvideCompanyInviteListModelFactory implements Factory<CompanyInviteListContract.Model> {
    private final CompanyInviteListModule module;
    private final Provider<CompanyInviteListModel> modelProvider;

    public CompanyInviteListModule_ProvideCompanyInviteListModelFactory(CompanyInviteListModule module, Provider<CompanyInviteListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Asks modelProvider for a model every time, so any reuse comes from that provider. A null
     * return throws NullPointerException with the message below.
     */
    @Override
    public CompanyInviteListContract.Model get() {
        return Preconditions.checkNotNull(module.provideCompanyInviteListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only captures the module and provider, and nothing is built until get() runs.
     */
    public static Factory<CompanyInviteListContract.Model> create(CompanyInviteListModule module, Provider<CompanyInviteListModel> modelProvider) {
        return new CompanyInviteListModule_ProvideCompanyInviteListModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link CompanyInviteListModule#provideCompanyInviteListModel(CompanyInviteListModel)}.
     */
    public static CompanyInviteListContract.Model proxyProvideCompanyInviteListModel(CompanyInviteListModule instance, CompanyInviteListModel model) {
        // Unlike get(), this applies no null check to the module's result.
        return instance.provideCompanyInviteListModel(model);
    }
}
