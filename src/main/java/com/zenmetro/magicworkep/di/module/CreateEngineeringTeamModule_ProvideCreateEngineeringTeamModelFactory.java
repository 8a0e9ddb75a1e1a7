package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CreateEngineeringTeamContract;
import com.zenmetro.magicworkep.mvp.model.CreateEngineeringTeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateEngineeringTeamModule_ProvideCreateEngineeringTeamModelFactory implements Factory<CreateEngineeringTeamContract.Model> {
    private final CreateEngineeringTeamModule module;

    /**
     * Consulted on every get call, so whether each call gets a new model or a shared one depends
     * on this provider, not on the factory.
     */
    private final Provider<CreateEngineeringTeamModel> modelProvider;

    public CreateEngineeringTeamModule_ProvideCreateEngineeringTeamModelFactory(CreateEngineeringTeamModule module, Provider<CreateEngineeringTeamModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreateEngineeringTeamContract.Model get() {
        // The provider is read before the module runs, so a failure building the model appears
        // before the module's method is called.
        return Preconditions.checkNotNull(
                module.provideCreateEngineeringTeamModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateEngineeringTeamContract.Model> create(CreateEngineeringTeamModule module, Provider<CreateEngineeringTeamModel> modelProvider) {
        return new CreateEngineeringTeamModule_ProvideCreateEngineeringTeamModelFactory(module, modelProvider);
    }

    public static CreateEngineeringTeamContract.Model proxyProvideCreateEngineeringTeamModel(CreateEngineeringTeamModule instance, CreateEngineeringTeamModel model) {
        return instance.provideCreateEngineeringTeamModel(model);
    }
}
