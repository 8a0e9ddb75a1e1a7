/*
 * Supplies RewardListContract.Model by taking a RewardListModel from its provider and passing it
 * to RewardListModule.provideRewardListModel, which hands back the same object. The static create
 * method builds the factory, and the static proxy calls the module directly and skips both the
 * provider and the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.RewardListContract;
import com.zenmetro.magicworkep.mvp.model.RewardListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardListModule_ProvideRewardListModelFactory 
    implements Factory<RewardListContract.Model> {
  private final RewardListModule module;

  private final Provider<RewardListModel> modelProvider;

  public RewardListModule_ProvideRewardListModelFactory(
      RewardListModule module, Provider<RewardListModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RewardListContract.Model get() {  
    // The model provider is called afresh on every get, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRewardListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardListContract.Model> create(
      RewardListModule module, Provider<RewardListModel> modelProvider) {  
    return new RewardListModule_ProvideRewardListModelFactory(module, modelProvider);
  }

  /** Proxies {@link RewardListModule#provideRewardListModel(RewardListModel)}. */
  public static RewardListContract.Model proxyProvideRewardListModel(
      RewardListModule instance, RewardListModel model) {
    return instance.provideRewardListModel(model);
  }
}
