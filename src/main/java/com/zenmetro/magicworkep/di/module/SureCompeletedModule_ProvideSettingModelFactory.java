/*
 * Supplies SureCompeletedContract.Model: get fetches a SureCompeletedModel from the stored
 * provider and passes it to SureCompeletedModule.provideSettingModel, which returns it unchanged.
 * The caller therefore gets the provider's own object after a null check, while the constructor
 * and create only store references.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SureCompeletedContract;
import com.zenmetro.magicworkep.mvp.model.SureCompeletedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SureCompeletedModule_ProvideSettingModelFactory implements Factory<SureCompeletedContract.Model> {
    private final SureCompeletedModule module;

    /**
     * Called on every get; this factory holds no model between calls.
     */
    private final Provider<SureCompeletedModel> modelProvider;

    public SureCompeletedModule_ProvideSettingModelFactory(
            SureCompeletedModule module,
            Provider<SureCompeletedModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SureCompeletedContract.Model get() {
        // Throws NullPointerException with this message only if the provider returned null, since
        // provideSettingModel passes its argument through.
        return Preconditions.checkNotNull(
                module.provideSettingModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SureCompeletedContract.Model> create(
            SureCompeletedModule module,
            Provider<SureCompeletedModel> modelProvider) {
        return new SureCompeletedModule_ProvideSettingModelFactory(
                module, modelProvider);
    }

    /*** This method proxies the method {@link SureCompeletedModule#provideSettingModel(SureCompeletedModel)} ***/
    public static SureCompeletedContract.Model proxyProvideSettingModel(
            SureCompeletedModule instance, SureCompeletedModel model) {
        // Same pass-through without the null check.
        return instance.provideSettingModel(model);
    }
}
