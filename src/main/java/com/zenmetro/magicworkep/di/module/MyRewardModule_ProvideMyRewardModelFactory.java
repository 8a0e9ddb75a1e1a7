/*
 * Supplies MyRewardContract.Model to a Dagger component. It fetches a MyRewardModel from
 * modelProvider and passes it through MyRewardModule.provideMyRewardModel, which returns the same
 * object typed as the contract. get() rejects a null result. create builds the factory from a
 * module and a model provider, and the static proxy does the pass-through directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyRewardContract;
import com.zenmetro.magicworkep.mvp.model.MyRewardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRewardModule_ProvideMyRewardModelFactory implements Factory<MyRewardContract.Model> {

    private final MyRewardModule module;
    private final Provider<MyRewardModel> modelProvider;

    public MyRewardModule_ProvideMyRewardModelFactory(MyRewardModule module, Provider<MyRewardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyRewardContract.Model get() {
        // A null model from the provider comes back unchanged from the module and makes
        // checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideMyRewardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyRewardContract.Model> create(MyRewardModule module, Provider<MyRewardModel> modelProvider) {
        return new MyRewardModule_ProvideMyRewardModelFactory(module, modelProvider);
    }

    public static MyRewardContract.Model proxyProvideMyRewardModel(MyRewardModule instance, MyRewardModel model) {
        return instance.provideMyRewardModel(model);
    }
}
