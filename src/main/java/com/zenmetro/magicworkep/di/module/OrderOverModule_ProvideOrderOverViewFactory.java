/*
 * Returns the view stored in OrderOverModule by calling provideOrderOverView on each get(), with a
 * null check. create() and the static proxy give factory and direct access.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderOverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderOverModule_ProvideOrderOverViewFactory implements Factory<OrderOverContract.View> {
  private final OrderOverModule module;

  public OrderOverModule_ProvideOrderOverViewFactory(OrderOverModule module) {
    this.module = module;
  }

  @Override
  public OrderOverContract.View get() {
    // A module built with a null view fails here instead of injecting null.
    return Preconditions.checkNotNull(module.provideOrderOverView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderOverContract.View> create(OrderOverModule module) {
    return new OrderOverModule_ProvideOrderOverViewFactory(module);
  }

  public static OrderOverContract.View proxyProvideOrderOverView(OrderOverModule instance) {
    return instance.provideOrderOverView();
  }
}
