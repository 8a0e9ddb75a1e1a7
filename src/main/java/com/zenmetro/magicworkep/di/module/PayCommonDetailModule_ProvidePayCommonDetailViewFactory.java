/*
 * Returns the PayCommonDetailContract.View kept by a PayCommonDetailModule, fetched through
 * providePayCommonDetailView on every get(). It needs no other input.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayCommonDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayCommonDetailModule_ProvidePayCommonDetailViewFactory implements Factory<PayCommonDetailContract.View>
{
  private final PayCommonDetailModule module;
  
  public PayCommonDetailModule_ProvidePayCommonDetailViewFactory(PayCommonDetailModule module) {
    this.module = module;
  }

  @Override
  public PayCommonDetailContract.View get() {
    // A null view held by the module is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(
        this.module.providePayCommonDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PayCommonDetailContract.View> create(PayCommonDetailModule module) {
    return new PayCommonDetailModule_ProvidePayCommonDetailViewFactory(module);
  }

  
  /**
   * Calls the module like get() but lets a null view through.
   */
  public static PayCommonDetailContract.View proxyProvidePayCommonDetailView(PayCommonDetailModule instance) {
    return instance.providePayCommonDetailView();
  }
}
