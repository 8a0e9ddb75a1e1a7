/*
 * Supplies the AddWorkProjectContract.Model binding to Dagger. get() takes an AddWorkProjectModel
 * from modelProvider, passes it through the module's provideAddWorkProjectModel and returns it
 * once a null check passes. create pairs a module with a provider, and the static proxy calls the
 * provide method directly without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddWorkProjectContract;
import com.zenmetro.magicworkep.mvp.model.AddWorkProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWorkProjectModule_ProvideAddWorkProjectModelFactory implements Factory<AddWorkProjectContract.Model> {
    private final AddWorkProjectModule module;

    /**
     * Asked for a model on every get(), so sharing of one instance depends on this provider's
     * scoping.
     */
    private final Provider<AddWorkProjectModel> modelProvider;

    public AddWorkProjectModule_ProvideAddWorkProjectModelFactory(AddWorkProjectModule module, Provider<AddWorkProjectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddWorkProjectContract.Model get() {
        // A null result throws NullPointerException carrying this message instead of reaching the
        // injection site.
        return Preconditions.checkNotNull(
                module.provideAddWorkProjectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddWorkProjectContract.Model> create(AddWorkProjectModule module, Provider<AddWorkProjectModel> modelProvider) {
        return new AddWorkProjectModule_ProvideAddWorkProjectModelFactory(module, modelProvider);
    }

    /** Proxies {@link AddWorkProjectModule#provideAddWorkProjectModel(AddWorkProjectModel)}. */
    public static AddWorkProjectContract.Model proxyProvideAddWorkProjectModel(AddWorkProjectModule instance, AddWorkProjectModel model) {
        return instance.provideAddWorkProjectModel(model);
    }
}
