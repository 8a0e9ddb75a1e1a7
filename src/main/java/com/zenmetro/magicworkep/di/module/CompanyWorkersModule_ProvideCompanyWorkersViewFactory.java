package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyWorkersModule_ProvideCompanyWorkersViewFactory implements Factory<CompanyWorkersContract.View> {
    private final CompanyWorkersModule module;

    public CompanyWorkersModule_ProvideCompanyWorkersViewFactory(CompanyWorkersModule module) {
        this.module = module;
    }

    @Override
    public CompanyWorkersContract.View get() {
        // The null check runs on each call because the module is asked again every time instead of
        // its view being stored here.
        return Preconditions.checkNotNull(
                module.provideCompanyWorkersView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyWorkersContract.View> create(CompanyWorkersModule module) {
        return new CompanyWorkersModule_ProvideCompanyWorkersViewFactory(module);
    }

    /**
     * Bypasses the null check done in get.
     */
    public static CompanyWorkersContract.View proxyProvideCompanyWorkersView(CompanyWorkersModule instance) {
        return instance.provideCompanyWorkersView();
    }
}
