/*
 * Returns the view passed to the module's constructor, through provideOrderDetailView, on each
 * get(). create() and the static proxy give the two entry points.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    // If the module was built with a null view, this throws NullPointerException here instead of
    // injecting null.
    return Preconditions.checkNotNull(module.provideOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  public static OrderDetailContract.View proxyProvideOrderDetailView(OrderDetailModule instance) {
    return instance.provideOrderDetailView();
  }
}
