/*
 * Returns the PayCancelListContract.View stored in a PayCancelListModule by calling
 * providePayCancelListView on each get(). It takes no other dependency.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayCancelListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayCancelListModule_ProvidePayCancelListViewFactory implements Factory<PayCancelListContract.View>
{
  private final PayCancelListModule module;
  
  public PayCancelListModule_ProvidePayCancelListViewFactory(PayCancelListModule module) {
    this.module = module;
  }

  @Override
  public PayCancelListContract.View get() {
    // If the module was built with a null view, get() throws a NullPointerException here rather
    // than injecting null.
    return Preconditions.checkNotNull(
        this.module.providePayCancelListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PayCancelListContract.View> create(PayCancelListModule module) {
    return new PayCancelListModule_ProvidePayCancelListViewFactory(module);
  }

  
  /**
   * Same module call as get(), with no null check.
   */
  public static PayCancelListContract.View proxyProvidePayCancelListView(PayCancelListModule instance) {
    return instance.providePayCancelListView();
  }
}
