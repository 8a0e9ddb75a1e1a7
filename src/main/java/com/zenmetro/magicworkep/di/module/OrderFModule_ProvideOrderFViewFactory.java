/*
 * Returns the view held by OrderFModule, via provideOrderFView, on each get(). It throws
 * NullPointerException with the given message if that view is null. create() and the static proxy
 * give the two access paths.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderFContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFModule_ProvideOrderFViewFactory implements Factory<OrderFContract.View> {
  private final OrderFModule module;

  public OrderFModule_ProvideOrderFViewFactory(OrderFModule module) {
    this.module = module;
  }

  @Override
  public OrderFContract.View get() {
    // Nothing is cached here, and each get() reads the module's field again.
    return Preconditions.checkNotNull(module.provideOrderFView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderFContract.View> create(OrderFModule module) {
    return new OrderFModule_ProvideOrderFViewFactory(module);
  }

  public static OrderFContract.View proxyProvideOrderFView(OrderFModule instance) {
    return instance.provideOrderFView();
  }
}
