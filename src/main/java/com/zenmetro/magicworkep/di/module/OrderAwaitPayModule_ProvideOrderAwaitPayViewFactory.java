/*
 * Supplies OrderAwaitPayContract.View to Dagger by returning, on every get(), the view held by the
 * OrderAwaitPayModule given to create or the constructor.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderAwaitPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAwaitPayModule_ProvideOrderAwaitPayViewFactory implements Factory<OrderAwaitPayContract.View> {
  private final OrderAwaitPayModule module;

  public OrderAwaitPayModule_ProvideOrderAwaitPayViewFactory(OrderAwaitPayModule module) {
    this.module = module;
  }

  @Override
  public OrderAwaitPayContract.View get() {
    // Fails with a NullPointerException and this message if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideOrderAwaitPayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAwaitPayContract.View> create(OrderAwaitPayModule module) {
    return new OrderAwaitPayModule_ProvideOrderAwaitPayViewFactory(module);
  }

  /** Proxies {@link OrderAwaitPayModule#provideOrderAwaitPayView()}. */
  public static OrderAwaitPayContract.View proxyProvideOrderAwaitPayView(
      OrderAwaitPayModule instance) {
    // Returns the stored view without checking for null.
    return instance.provideOrderAwaitPayView();
  }
}
