package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CostDetailInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostDetailInModule_ProvideCostDetailViewFactory implements Factory<CostDetailInContract.View> {
    private final CostDetailInModule module;

    public CostDetailInModule_ProvideCostDetailViewFactory(CostDetailInModule module) {
        this.module = module;
    }

    @Override
    public CostDetailInContract.View get() {
        // Because the module is asked on each call, a null view is caught every time get runs, not
        // just the first.
        return Preconditions.checkNotNull(
                module.provideCostDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CostDetailInContract.View> create(CostDetailInModule module) {
        return new CostDetailInModule_ProvideCostDetailViewFactory(module);
    }

    /**
     * Skips the null check that get performs.
     */
    public static CostDetailInContract.View proxyProvideCostDetailView(CostDetailInModule instance) {
        return instance.provideCostDetailView();
    }
}
