/*
 * Supplies the AddHistoryProjectContract.Model binding to Dagger. Each get() fetches an
 * AddHistoryProjectModel from modelProvider, passes it to the module's
 * provideAddHistoryProjectModel and returns the result only after a null check. create wraps a
 * module and a provider in a new factory, while the static proxy calls the same provide method
 * directly and skips that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddHistoryProjectContract;
import com.zenmetro.magicworkep.mvp.model.AddHistoryProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddHistoryProjectModule_ProvideAddHistoryProjectModelFactory implements Factory<AddHistoryProjectContract.Model> {
    private final AddHistoryProjectModule module;

    /**
     * Queried again on every get(), so whether callers share one model depends on how this
     * provider is scoped.
     */
    private final Provider<AddHistoryProjectModel> modelProvider;

    public AddHistoryProjectModule_ProvideAddHistoryProjectModelFactory(AddHistoryProjectModule module, Provider<AddHistoryProjectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddHistoryProjectContract.Model get() {
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(
                module.provideAddHistoryProjectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddHistoryProjectContract.Model> create(AddHistoryProjectModule module, Provider<AddHistoryProjectModel> modelProvider) {
        return new AddHistoryProjectModule_ProvideAddHistoryProjectModelFactory(module, modelProvider);
    }

    /** Proxies {@link AddHistoryProjectModule#provideAddHistoryProjectModel(AddHistoryProjectModel)}. */
    public static AddHistoryProjectContract.Model proxyProvideAddHistoryProjectModel(AddHistoryProjectModule instance, AddHistoryProjectModel model) {
        return instance.provideAddHistoryProjectModel(model);
    }
}
