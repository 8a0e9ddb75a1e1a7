package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CostDetailContract;
import com.zenmetro.magicworkep.mvp.model.CostDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CostDetailModule_ProvideCostDetailModelFactory implements Factory<CostDetailContract.Model> {
    private final CostDetailModule module;

    /**
     * Queried on each get call, so whether models are shared depends on this provider.
     */
    private final Provider<CostDetailModel> modelProvider;

    public CostDetailModule_ProvideCostDetailModelFactory(CostDetailModule module, Provider<CostDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CostDetailContract.Model get() {
        // The model is obtained first, then the module's result is checked against null.
        return Preconditions.checkNotNull(
                module.provideCostDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CostDetailContract.Model> create(CostDetailModule module, Provider<CostDetailModel> modelProvider) {
        return new CostDetailModule_ProvideCostDetailModelFactory(module, modelProvider);
    }

    public static CostDetailContract.Model proxyProvideCostDetailModel(CostDetailModule instance, CostDetailModel model) {
        return instance.provideCostDetailModel(model);
    }
}
