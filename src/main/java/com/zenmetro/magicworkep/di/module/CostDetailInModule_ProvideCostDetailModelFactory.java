package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CostDetailInContract;
import com.zenmetro.magicworkep.mvp.model.CostDetailInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CostDetailInModule_ProvideCostDetailModelFactory implements Factory<CostDetailInContract.Model> {
    private final CostDetailInModule module;

    /**
     * Read on every get call; this factory keeps no model of its own.
     */
    private final Provider<CostDetailInModel> modelProvider;

    public CostDetailInModule_ProvideCostDetailModelFactory(CostDetailInModule module, Provider<CostDetailInModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CostDetailInContract.Model get() {
        // A null from the module is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideCostDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CostDetailInContract.Model> create(CostDetailInModule module, Provider<CostDetailInModel> modelProvider) {
        return new CostDetailInModule_ProvideCostDetailModelFactory(module, modelProvider);
    }

    public static CostDetailInContract.Model proxyProvideCostDetailModel(CostDetailInModule instance, CostDetailInModel model) {
        return instance.provideCostDetailModel(model);
    }
}
