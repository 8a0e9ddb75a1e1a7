/*
 * Hands out the CompanyInfoShowContract.View stored in CompanyInfoShowModule as a Factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyInfoShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyInfoShowModule_ProvideCompanyInfoShowViewFactory implements Factory<CompanyInfoShowContract.View> {
    private final CompanyInfoShowModule module;

    public CompanyInfoShowModule_ProvideCompanyInfoShowViewFactory(CompanyInfoShowModule module) {
        this.module = module;
    }

    /**
     * Reads the module's view on each call and throws NullPointerException with the message below
     * when it is null.
     */
    @Override
    public CompanyInfoShowContract.View get() {
        return Preconditions.checkNotNull(module.provideCompanyInfoShowView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps a reference to the module, and the view is not read until get().
     */
    public static Factory<CompanyInfoShowContract.View> create(CompanyInfoShowModule module) {
        return new CompanyInfoShowModule_ProvideCompanyInfoShowViewFactory(module);
    }

    /**
     * Proxies {@link CompanyInfoShowModule#provideCompanyInfoShowView()}.
     */
    public static CompanyInfoShowContract.View proxyProvideCompanyInfoShowView(CompanyInfoShowModule instance) {
        return instance.provideCompanyInfoShowView();
    }
}
