/*
 * Supplies the SettingContract.Model binding: get takes a SettingModel from the stored provider,
 * hands it to SettingModule.provideSettingModel and returns the non-null result. Building it
 * through create or the constructor only stores the module and provider, so all the work waits
 * until get.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SettingContract;
import com.zenmetro.magicworkep.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
    private final SettingModule module;

    /**
     * Queried again on every get call, so whether one instance is shared is decided by this
     * provider.
     */
    private final Provider<SettingModel> modelProvider;

    public SettingModule_ProvideSettingModelFactory(
            SettingModule module,
            Provider<SettingModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingContract.Model get() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideSettingModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingContract.Model> create(
            SettingModule module,
            Provider<SettingModel> modelProvider) {
        return new SettingModule_ProvideSettingModelFactory(
                module, modelProvider);
    }

    /*** This method proxies the method {@link SettingModule#provideSettingModel(SettingModel)} ***/
    public static SettingContract.Model proxyProvideSettingModel(
            SettingModule instance, SettingModel model) {
        // Skips the null check done in get.
        return instance.provideSettingModel(model);
    }
}
