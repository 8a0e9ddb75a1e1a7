/*
 * Supplies the AddStaffContract.Model binding to Dagger. get() takes an AddStaffModel from
 * modelProvider, passes it through the module's provideAddStaffModel and returns it once a null
 * check passes. create pairs a module with a provider, and the static proxy calls the provide
 * method directly without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddStaffContract;
import com.zenmetro.magicworkep.mvp.model.AddStaffModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStaffModule_ProvideAddStaffModelFactory implements Factory<AddStaffContract.Model> {
    private final AddStaffModule module;

    private final Provider<AddStaffModel> modelProvider;

    public AddStaffModule_ProvideAddStaffModelFactory(AddStaffModule module, Provider<AddStaffModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddStaffContract.Model get() {
        // A null result throws NullPointerException carrying this message, so injection fails here
        // instead of later at first use.
        return Preconditions.checkNotNull(
                module.provideAddStaffModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddStaffContract.Model> create(AddStaffModule module, Provider<AddStaffModel> modelProvider) {
        return new AddStaffModule_ProvideAddStaffModelFactory(module, modelProvider);
    }

    /** Proxies {@link AddStaffModule#provideAddStaffModel(AddStaffModel)}. */
    public static AddStaffContract.Model proxyProvideAddStaffModel(AddStaffModule instance, AddStaffModel model) {
        return instance.provideAddStaffModel(model);
    }
}
