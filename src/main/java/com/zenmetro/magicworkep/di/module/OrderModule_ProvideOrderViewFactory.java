/*
 * Supplies OrderContract.View by calling the module's provideOrderView on each get() and rejecting
 * null. create() and the static proxy give factory and direct access.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    // A null view fails here with NullPointerException and the message below.
    return Preconditions.checkNotNull(module.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.View> create(OrderModule module) {
    return new OrderModule_ProvideOrderViewFactory(module);
  }

  public static OrderContract.View proxyProvideOrderView(OrderModule instance) {
    return instance.provideOrderView();
  }
}
