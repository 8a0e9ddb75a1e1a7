/*
 * Returns the RewardListContract.View held by the given RewardListModule through
 * provideRewardListView, with no caching of its own.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.RewardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardListModule_ProvideRewardListViewFactory 
    implements Factory<RewardListContract.View> {
  private final RewardListModule module;

  public RewardListModule_ProvideRewardListViewFactory(RewardListModule module) {  
    this.module = module;
  }

  @Override
  public RewardListContract.View get() {  
    // The module returns the view given to its constructor, so a null view there surfaces here as
    // NullPointerException rather than at the injection site.
    return Preconditions.checkNotNull(
        module.provideRewardListView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardListContract.View> create(RewardListModule module) {  
    return new RewardListModule_ProvideRewardListViewFactory(module);
  }

  /** Proxies {@link RewardListModule#provideRewardListView()}. */
  public static RewardListContract.View proxyProvideRewardListView(RewardListModule instance) {
    return instance.provideRewardListView();
  }
}
