/*
 * Supplies the AddWorkerByOrderContract.Model binding to Dagger. Each get() fetches an
 * AddWorkerByOrderModel from modelProvider, passes it to the module's provideAddWorkerByOrderModel
 * and returns the result only after a null check. create wraps a module and a provider in a new
 * factory, while the static proxy calls the same provide method directly and skips that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddWorkerByOrderContract;
import com.zenmetro.magicworkep.mvp.model.AddWorkerByOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWorkerByOrderModule_ProvideAddWorkerByOrderModelFactory implements Factory<AddWorkerByOrderContract.Model> {
    private final AddWorkerByOrderModule module;

    /**
     * Queried again on every get(), so whether callers share one model depends on how this
     * provider is scoped.
     */
    private final Provider<AddWorkerByOrderModel> modelProvider;

    public AddWorkerByOrderModule_ProvideAddWorkerByOrderModelFactory(AddWorkerByOrderModule module, Provider<AddWorkerByOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddWorkerByOrderContract.Model get() {
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(
                module.provideAddWorkerByOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddWorkerByOrderContract.Model> create(AddWorkerByOrderModule module, Provider<AddWorkerByOrderModel> modelProvider) {
        return new AddWorkerByOrderModule_ProvideAddWorkerByOrderModelFactory(module, modelProvider);
    }

    /** Proxies {@link AddWorkerByOrderModule#provideAddWorkerByOrderModel(AddWorkerByOrderModel)}. */
    public static AddWorkerByOrderContract.Model proxyProvideAddWorkerByOrderModel(AddWorkerByOrderModule instance, AddWorkerByOrderModel model) {
        return instance.provideAddWorkerByOrderModel(model);
    }
}
