package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CostDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostDetailModule_ProvideCostDetailViewFactory implements Factory<CostDetailContract.View> {
    private final CostDetailModule module;

    public CostDetailModule_ProvideCostDetailViewFactory(CostDetailModule module) {
        this.module = module;
    }

    @Override
    public CostDetailContract.View get() {
        // The module is queried again on every call instead of the view being cached in this
        // factory.
        return Preconditions.checkNotNull(
                module.provideCostDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CostDetailContract.View> create(CostDetailModule module) {
        return new CostDetailModule_ProvideCostDetailViewFactory(module);
    }

    /**
     * Calls the module with no null check.
     */
    public static CostDetailContract.View proxyProvideCostDetailView(CostDetailModule instance) {
        return instance.provideCostDetailView();
    }
}
