/*
 * Exposes the OrderPayDetailsContract.View stored in an OrderPayDetailsModule as an injectable
 * binding. Each get() returns the module's view after a null check. The static create() builds the
 * factory, and the proxy method calls the module method without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderPayDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPayDetailsModule_ProvideOrderPayDetailsViewFactory implements Factory<OrderPayDetailsContract.View> {
  private final OrderPayDetailsModule module;

  public OrderPayDetailsModule_ProvideOrderPayDetailsViewFactory(
      OrderPayDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderPayDetailsContract.View get() {
    // Throws NullPointerException with this message when the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideOrderPayDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderPayDetailsContract.View> create(
      OrderPayDetailsModule module) {
    return new OrderPayDetailsModule_ProvideOrderPayDetailsViewFactory(module);
  }

  /** Proxies {@link OrderPayDetailsModule#provideOrderPayDetailsView()}. */
  public static OrderPayDetailsContract.View proxyProvideOrderPayDetailsView(
      OrderPayDetailsModule instance) {
    return instance.provideOrderPayDetailsView();
  }
}
