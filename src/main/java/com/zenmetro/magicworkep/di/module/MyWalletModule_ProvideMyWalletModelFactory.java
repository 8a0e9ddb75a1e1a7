/*
 * Supplies MyWalletContract.Model to a Dagger component. It fetches a MyWalletModel from
 * modelProvider and passes it through MyWalletModule.provideMyWalletModel, which returns the same
 * object typed as the contract. get() rejects a null result. create builds the factory from a
 * module and a model provider, and the static proxy does the pass-through directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyWalletContract;
import com.zenmetro.magicworkep.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletModule_ProvideMyWalletModelFactory implements Factory<MyWalletContract.Model> {

    private final MyWalletModule module;
    private final Provider<MyWalletModel> modelProvider;

    public MyWalletModule_ProvideMyWalletModelFactory(MyWalletModule module, Provider<MyWalletModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyWalletContract.Model get() {
        // A null model from the provider comes back unchanged from the module and makes
        // checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideMyWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyWalletContract.Model> create(MyWalletModule module, Provider<MyWalletModel> modelProvider) {
        return new MyWalletModule_ProvideMyWalletModelFactory(module, modelProvider);
    }

    public static MyWalletContract.Model proxyProvideMyWalletModel(MyWalletModule instance, MyWalletModel model) {
        return instance.provideMyWalletModel(model);
    }
}
