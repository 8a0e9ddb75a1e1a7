/*
 * Returns the CompanyDetailContract.View stored in CompanyDetailModule to the dependency graph.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyDetailModule_ProvideSettingViewFactory implements Factory<CompanyDetailContract.View> {
    private final CompanyDetailModule module;

    public CompanyDetailModule_ProvideSettingViewFactory(CompanyDetailModule module) {
        this.module = module;
    }

    /**
     * Yields the view given to the module's constructor. If that view was null, this throws
     * NullPointerException instead of handing null on.
     */
    @Override
    public CompanyDetailContract.View get() {
        return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyDetailContract.View> create(CompanyDetailModule module) {
        return new CompanyDetailModule_ProvideSettingViewFactory(module);
    }

    /**
     * Returns the module's view without checking for null.
     */
    public static CompanyDetailContract.View proxyProvideSettingView(CompanyDetailModule instance) {
        return instance.provideSettingView();
    }
}
