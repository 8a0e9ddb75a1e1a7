/*
 * Gives the dependency graph the CompanyInfoContract.View held by CompanyInfoModule, via get(),
 * create or the static proxy.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyInfoModule_ProvideCompanyInfoViewFactory implements Factory<CompanyInfoContract.View> {
    private final CompanyInfoModule module;

    public CompanyInfoModule_ProvideCompanyInfoViewFactory(CompanyInfoModule module) {
        this.module = module;
    }

    /**
     * Returns the module's stored view on each call. A null view causes NullPointerException here
     * rather than being passed on.
     */
    @Override
    public CompanyInfoContract.View get() {
        return Preconditions.checkNotNull(module.provideCompanyInfoView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module, and the view is read when get() is called.
     */
    public static Factory<CompanyInfoContract.View> create(CompanyInfoModule module) {
        return new CompanyInfoModule_ProvideCompanyInfoViewFactory(module);
    }

    /**
     * Proxies {@link CompanyInfoModule#provideCompanyInfoView()}.
     */
    public static CompanyInfoContract.View proxyProvideCompanyInfoView(CompanyInfoModule instance) {
        return instance.provideCompanyInfoView();
    }
}
