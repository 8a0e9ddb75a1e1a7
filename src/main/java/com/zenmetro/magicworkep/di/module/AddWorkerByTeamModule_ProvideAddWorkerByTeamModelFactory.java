/*
 * Supplies the AddWorkerByTeamContract.Model binding to Dagger. get() takes an
 * AddWorkerByTeamModel from modelProvider, passes it through the module's
 * provideAddWorkerByTeamModel and returns it once a null check passes. create pairs a module with
 * a provider, and the static proxy calls the provide method directly without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddWorkerByTeamContract;
import com.zenmetro.magicworkep.mvp.model.AddWorkerByTeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWorkerByTeamModule_ProvideAddWorkerByTeamModelFactory implements Factory<AddWorkerByTeamContract.Model> {
    private final AddWorkerByTeamModule module;

    /**
     * Asked for a model on every get(), so sharing of one instance depends on this provider's
     * scoping.
     */
    private final Provider<AddWorkerByTeamModel> modelProvider;

    public AddWorkerByTeamModule_ProvideAddWorkerByTeamModelFactory(AddWorkerByTeamModule module, Provider<AddWorkerByTeamModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddWorkerByTeamContract.Model get() {
        // A null result throws NullPointerException carrying this message instead of reaching the
        // injection site.
        return Preconditions.checkNotNull(
                module.provideAddWorkerByTeamModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddWorkerByTeamContract.Model> create(AddWorkerByTeamModule module, Provider<AddWorkerByTeamModel> modelProvider) {
        return new AddWorkerByTeamModule_ProvideAddWorkerByTeamModelFactory(module, modelProvider);
    }

    /** Proxies {@link AddWorkerByTeamModule#provideAddWorkerByTeamModel(AddWorkerByTeamModel)}. */
    public static AddWorkerByTeamContract.Model proxyProvideAddWorkerByTeamModel(AddWorkerByTeamModule instance, AddWorkerByTeamModel model) {
        return instance.provideAddWorkerByTeamModel(model);
    }
}
