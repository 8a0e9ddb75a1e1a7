/*
 * Exposes the CompanyInviteListContract.View held by CompanyInviteListModule to the dependency
 * graph as a Factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyInviteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyInviteListModule_ProvideCompanyInviteListViewFactory implements Factory<CompanyInviteListContract.View> {
    private final CompanyInviteListModule module;

    public CompanyInviteListModule_ProvideCompanyInviteListViewFactory(CompanyInviteListModule module) {
        this.module = module;
    }

    /**
     * Returns the module's stored view on each call, and throws NullPointerException with the
     * message below when it is null.
     */
    @Override
    public CompanyInviteListContract.View get() {
        return Preconditions.checkNotNull(module.provideCompanyInviteListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Captures the module without reading its view, which happens in get().
     */
    public static Factory<CompanyInviteListContract.View> create(CompanyInviteListModule module) {
        return new CompanyInviteListModule_ProvideCompanyInviteListViewFactory(module);
    }

    /**
     * Proxies {@link CompanyInviteListModule#provideCompanyInviteListView()}.
     */
    public static CompanyInviteListContract.View proxyProvideCompanyInviteListView(CompanyInviteListModule instance) {
        // No null check here, unlike get().
        return instance.provideCompanyInviteListView();
    }
}
