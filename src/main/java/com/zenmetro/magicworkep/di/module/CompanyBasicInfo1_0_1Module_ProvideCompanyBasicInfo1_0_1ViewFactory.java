/*
 * Hands the dependency graph the CompanyBasicInfo1_0_1Contract.View held by the module, through
 * get() or the static create and proxy entry points.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyBasicInfo1_0_1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyBasicInfo1_0_1Module_ProvideCompanyBasicInfo1_0_1ViewFactory implements Factory<CompanyBasicInfo1_0_1Contract.View> {
    private final CompanyBasicInfo1_0_1Module module;

    public CompanyBasicInfo1_0_1Module_ProvideCompanyBasicInfo1_0_1ViewFactory(CompanyBasicInfo1_0_1Module module) {
        this.module = module;
    }

    /**
     * Returns whatever provideCompanyBasicInfo1_0_1View gives, and throws NullPointerException if
     * the module hands back null.
     */
    @Override
    public CompanyBasicInfo1_0_1Contract.View get() {
        return Preconditions.checkNotNull(module.provideCompanyBasicInfo1_0_1View(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyBasicInfo1_0_1Contract.View> create(CompanyBasicInfo1_0_1Module module) {
        return new CompanyBasicInfo1_0_1Module_ProvideCompanyBasicInfo1_0_1ViewFactory(module);
    }

    /**
     * Unlike get(), this skips the null check and returns the module's result as is.
     */
    public static CompanyBasicInfo1_0_1Contract.View proxyProvideCompanyBasicInfo1_0_1View(CompanyBasicInfo1_0_1Module instance) {
        return instance.provideCompanyBasicInfo1_0_1View();
    }
}
