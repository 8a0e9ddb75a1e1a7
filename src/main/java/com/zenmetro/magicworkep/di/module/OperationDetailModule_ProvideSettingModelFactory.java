/*
 * Binds OperationDetailContract.Model for a Dagger component. get() takes an OperationDetailModel
 * from modelProvider and passes it through OperationDetailModule.provideSettingModel, which
 * returns the same object typed as the contract, then fails on null. create assembles the factory
 * from a module and a model provider. proxyProvideSettingModel does the same pass-through for a
 * caller-supplied model, without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OperationDetailContract;
import com.zenmetro.magicworkep.mvp.model.OperationDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationDetailModule_ProvideSettingModelFactory implements Factory<OperationDetailContract.Model> {

    private final OperationDetailModule module;
    private final Provider<OperationDetailModel> modelProvider;

    public OperationDetailModule_ProvideSettingModelFactory(OperationDetailModule module, Provider<OperationDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OperationDetailContract.Model get() {
        // The model comes from its own provider before the module method runs. A null result
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OperationDetailContract.Model> create(OperationDetailModule module, Provider<OperationDetailModel> modelProvider) {
        return new OperationDetailModule_ProvideSettingModelFactory(module, modelProvider);
    }

    public static OperationDetailContract.Model proxyProvideSettingModel(OperationDetailModule instance, OperationDetailModel model) {
        return instance.provideSettingModel(model);
    }
}
