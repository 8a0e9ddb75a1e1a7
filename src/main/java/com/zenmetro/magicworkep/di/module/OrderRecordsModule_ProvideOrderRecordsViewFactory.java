/*
 * Exposes the OrderRecordsContract.View held by an OrderRecordsModule. get() returns it via
 * provideOrderRecordsView() after a null check. The static proxy returns the same value unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderRecordsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderRecordsModule_ProvideOrderRecordsViewFactory implements Factory<OrderRecordsContract.View> {
  private final OrderRecordsModule module;

  public OrderRecordsModule_ProvideOrderRecordsViewFactory(OrderRecordsModule module) {
    this.module = module;
  }

  @Override
  public OrderRecordsContract.View get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideOrderRecordsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderRecordsContract.View> create(OrderRecordsModule module) {
    return new OrderRecordsModule_ProvideOrderRecordsViewFactory(module);
  }

  /** Proxies {@link OrderRecordsModule#provideOrderRecordsView()}. */
  public static OrderRecordsContract.View proxyProvideOrderRecordsView(
      OrderRecordsModule instance) {
    return instance.provideOrderRecordsView();
  }
}
