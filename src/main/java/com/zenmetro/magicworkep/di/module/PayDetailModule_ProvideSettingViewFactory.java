/*
 * Returns the PayDetailContract.View stored in a PayDetailModule, calling provideSettingView on
 * each get(). It has no other dependency.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayDetailModule_ProvideSettingViewFactory implements Factory<PayDetailContract.View>
{
  private final PayDetailModule module;
  
  public PayDetailModule_ProvideSettingViewFactory(PayDetailModule module) {
    this.module = module;
  }

  @Override
  public PayDetailContract.View get() {
    // A null view from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        this.module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PayDetailContract.View> create(PayDetailModule module) {
    return new PayDetailModule_ProvideSettingViewFactory(module);
  }

  
  /**
   * Same module call as get(), without the null check.
   */
  public static PayDetailContract.View proxyProvideSettingView(PayDetailModule instance) {
    return instance.provideSettingView();
  }
}
