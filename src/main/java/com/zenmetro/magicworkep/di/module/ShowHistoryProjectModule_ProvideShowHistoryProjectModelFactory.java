/*
 * Supplies ShowHistoryProjectContract.Model by taking a ShowHistoryProjectModel from the stored
 * provider and running it through ShowHistoryProjectModule.provideShowHistoryProjectModel. Because
 * that module method returns its argument unchanged, get hands back exactly what the provider
 * produced, as long as it is non-null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ShowHistoryProjectContract;
import com.zenmetro.magicworkep.mvp.model.ShowHistoryProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowHistoryProjectModule_ProvideShowHistoryProjectModelFactory implements Factory<ShowHistoryProjectContract.Model> {
    private final ShowHistoryProjectModule module;

    /**
     * Called once per get call; the factory itself keeps no instance between calls.
     */
    private final Provider<ShowHistoryProjectModel> modelProvider;

    public ShowHistoryProjectModule_ProvideShowHistoryProjectModelFactory(
            ShowHistoryProjectModule module,
            Provider<ShowHistoryProjectModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ShowHistoryProjectContract.Model get() {
        // Since the module passes the model through, this check fails only when
        // modelProvider.get() returns null, throwing NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideShowHistoryProjectModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShowHistoryProjectContract.Model> create(
            ShowHistoryProjectModule module,
            Provider<ShowHistoryProjectModel> modelProvider) {
        return new ShowHistoryProjectModule_ProvideShowHistoryProjectModelFactory(
                module, modelProvider);
    }

    /*** This method proxies the method {@link ShowHistoryProjectModule#provideShowHistoryProjectModel(ShowHistoryProjectModel)} ***/
    public static ShowHistoryProjectContract.Model proxyProvideShowHistoryProjectModel(
            ShowHistoryProjectModule instance, ShowHistoryProjectModel model) {
        // Same pass-through without the null check, for a model that is already built.
        return instance.provideShowHistoryProjectModel(model);
    }
}
