/*
 * Supplies OrderAwaitContract.View to Dagger by returning, on each get(), the view stored in the
 * OrderAwaitModule it was created with.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderAwaitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAwaitModule_ProvideOrderAwaitViewFactory implements Factory<OrderAwaitContract.View> {
  private final OrderAwaitModule module;

  public OrderAwaitModule_ProvideOrderAwaitViewFactory(OrderAwaitModule module) {
    this.module = module;
  }

  @Override
  public OrderAwaitContract.View get() {
    // A module holding a null view fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideOrderAwaitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAwaitContract.View> create(OrderAwaitModule module) {
    return new OrderAwaitModule_ProvideOrderAwaitViewFactory(module);
  }

  /** Proxies {@link OrderAwaitModule#provideOrderAwaitView()}. */
  public static OrderAwaitContract.View proxyProvideOrderAwaitView(OrderAwaitModule instance) {
    // Returns the view with no null check.
    return instance.provideOrderAwaitView();
  }
}
