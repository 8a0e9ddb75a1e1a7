/*
 * Supplies StaffsManagerContract.Model: get obtains a StaffsManagerModel from the stored provider
 * and passes it through StaffsManagerModule.provideStaffsManagerModel, which returns it unchanged.
 * The result is therefore the provider's model itself, and the factory keeps no copy between
 * calls.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.StaffsManagerContract;
import com.zenmetro.magicworkep.mvp.model.StaffsManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaffsManagerModule_ProvideStaffsManagerModelFactory implements Factory<StaffsManagerContract.Model> {
    private final StaffsManagerModule module;

    /**
     * Consulted on every get, so whether calls share one model is up to this provider.
     */
    private final Provider<StaffsManagerModel> modelProvider;

    public StaffsManagerModule_ProvideStaffsManagerModelFactory(
            StaffsManagerModule module,
            Provider<StaffsManagerModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StaffsManagerContract.Model get() {
        // Fails with NullPointerException and this message only when the provider yields null,
        // since the module adds nothing.
        return Preconditions.checkNotNull(
                module.provideStaffsManagerModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StaffsManagerContract.Model> create(
            StaffsManagerModule module,
            Provider<StaffsManagerModel> modelProvider) {
        return new StaffsManagerModule_ProvideStaffsManagerModelFactory(
                module, modelProvider);
    }

    /*** This method proxies the method {@link StaffsManagerModule#provideStaffsManagerModel(StaffsManagerModel)} ***/
    public static StaffsManagerContract.Model proxyProvideStaffsManagerModel(
            StaffsManagerModule instance, StaffsManagerModel model) {
        // Same pass-through, minus the null check.
        return instance.provideStaffsManagerModel(model);
    }
}
