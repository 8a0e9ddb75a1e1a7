/*
 * Binds MyPlanDetailContract.Model for a Dagger component. get() takes a MyPlanDetailModel from
 * modelProvider and passes it through MyPlanDetailModule.provideSettingModel, which returns the
 * same object typed as the contract, then fails on null. create assembles the factory.
 * proxyProvideSettingModel does the same pass-through for a model the caller supplies, without the
 * null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyPlanDetailContract;
import com.zenmetro.magicworkep.mvp.model.MyPlanDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPlanDetailModule_ProvideSettingModelFactory implements Factory<MyPlanDetailContract.Model> {

    private final MyPlanDetailModule module;
    private final Provider<MyPlanDetailModel> modelProvider;

    public MyPlanDetailModule_ProvideSettingModelFactory(MyPlanDetailModule module, Provider<MyPlanDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyPlanDetailContract.Model get() {
        // The model comes from its own provider before the module method runs. A null result
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyPlanDetailContract.Model> create(MyPlanDetailModule module, Provider<MyPlanDetailModel> modelProvider) {
        return new MyPlanDetailModule_ProvideSettingModelFactory(module, modelProvider);
    }

    public static MyPlanDetailContract.Model proxyProvideSettingModel(MyPlanDetailModule instance, MyPlanDetailModel model) {
        return instance.provideSettingModel(model);
    }
}
