/*
 * Supplies the AddToOrderByPhoneContract.Model binding to Dagger. Each get() fetches an
 * AddToOrderByPhoneModel from modelProvider, passes it to the module's
 * provideAddToOrderByPhoneModel and returns the result only after a null check. create wraps a
 * module and a provider in a new factory, while the static proxy calls the same provide method
 * directly and skips that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddToOrderByPhoneContract;
import com.zenmetro.magicworkep.mvp.model.AddToOrderByPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddToOrderByPhoneModule_ProvideAddToOrderByPhoneModelFactory implements Factory<AddToOrderByPhoneContract.Model> {
    private final AddToOrderByPhoneModule module;

    /**
     * Queried again on every get(), so whether callers share one model depends on how this
     * provider is scoped.
     */
    private final Provider<AddToOrderByPhoneModel> modelProvider;

    public AddToOrderByPhoneModule_ProvideAddToOrderByPhoneModelFactory(AddToOrderByPhoneModule module, Provider<AddToOrderByPhoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddToOrderByPhoneContract.Model get() {
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(
                module.provideAddToOrderByPhoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddToOrderByPhoneContract.Model> create(AddToOrderByPhoneModule module, Provider<AddToOrderByPhoneModel> modelProvider) {
        return new AddToOrderByPhoneModule_ProvideAddToOrderByPhoneModelFactory(module, modelProvider);
    }

    /** Proxies {@link AddToOrderByPhoneModule#provideAddToOrderByPhoneModel(AddToOrderByPhoneModel)}. */
    public static AddToOrderByPhoneContract.Model proxyProvideAddToOrderByPhoneModel(AddToOrderByPhoneModule instance, AddToOrderByPhoneModel model) {
        return instance.provideAddToOrderByPhoneModel(model);
    }
}
