/*
 * Supplies the AddressSelectContract.Model binding to Dagger. Each get() fetches an
 * AddressSelectModel from modelProvider, passes it to the module's provideAddressSelectModel and
 * returns the result only after a null check. create wraps a module and a provider in a new
 * factory, while the static proxy calls the same provide method directly and skips that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddressSelectContract;
import com.zenmetro.magicworkep.mvp.model.AddressSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressSelectModule_ProvideAddressSelectModelFactory implements Factory<AddressSelectContract.Model> {
    private final AddressSelectModule module;

    /**
     * Queried again on every get(), so whether callers share one model depends on how this
     * provider is scoped.
     */
    private final Provider<AddressSelectModel> modelProvider;

    public AddressSelectModule_ProvideAddressSelectModelFactory(AddressSelectModule module, Provider<AddressSelectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddressSelectContract.Model get() {
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(
                module.provideAddressSelectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressSelectContract.Model> create(AddressSelectModule module, Provider<AddressSelectModel> modelProvider) {
        return new AddressSelectModule_ProvideAddressSelectModelFactory(module, modelProvider);
    }

    /** Proxies {@link AddressSelectModule#provideAddressSelectModel(AddressSelectModel)}. */
    public static AddressSelectContract.Model proxyProvideAddressSelectModel(AddressSelectModule instance, AddressSelectModel model) {
        return instance.provideAddressSelectModel(model);
    }
}
