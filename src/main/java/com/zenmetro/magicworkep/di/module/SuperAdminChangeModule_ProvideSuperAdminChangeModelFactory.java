/*
 * Supplies SuperAdminChangeContract.Model: get takes a SuperAdminChangeModel from the stored
 * provider and runs it through SuperAdminChangeModule.provideSuperAdminChangeModel, which returns
 * it as given. Callers therefore receive the provider's own object after a null check, and
 * building the factory through create or the constructor only stores the two references.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SuperAdminChangeContract;
import com.zenmetro.magicworkep.mvp.model.SuperAdminChangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperAdminChangeModule_ProvideSuperAdminChangeModelFactory implements Factory<SuperAdminChangeContract.Model> {
    private final SuperAdminChangeModule module;

    /**
     * Queried on each get call, so whether one model is reused is decided by this provider.
     */
    private final Provider<SuperAdminChangeModel> modelProvider;

    public SuperAdminChangeModule_ProvideSuperAdminChangeModelFactory(
            SuperAdminChangeModule module,
            Provider<SuperAdminChangeModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SuperAdminChangeContract.Model get() {
        // Because the module adds nothing, the NullPointerException with this message arises only
        // from a null provider result.
        return Preconditions.checkNotNull(
                module.provideSuperAdminChangeModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SuperAdminChangeContract.Model> create(
            SuperAdminChangeModule module,
            Provider<SuperAdminChangeModel> modelProvider) {
        return new SuperAdminChangeModule_ProvideSuperAdminChangeModelFactory(
                module, modelProvider);
    }

    /*** This method proxies the method {@link SuperAdminChangeModule#provideSuperAdminChangeModel(SuperAdminChangeModel)} ***/
    public static SuperAdminChangeContract.Model proxyProvideSuperAdminChangeModel(
            SuperAdminChangeModule instance, SuperAdminChangeModel model) {
        // Pass-through without the null check.
        return instance.provideSuperAdminChangeModel(model);
    }
}
