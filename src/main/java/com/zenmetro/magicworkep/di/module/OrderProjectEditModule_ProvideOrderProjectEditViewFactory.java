/*
 * Exposes the OrderProjectEditContract.View held by an OrderProjectEditModule. get() returns it
 * through provideOrderProjectEditView() and throws NullPointerException if it is null.
 * proxyProvideOrderProjectEditView gives the same value without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderProjectEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderProjectEditModule_ProvideOrderProjectEditViewFactory implements Factory<OrderProjectEditContract.View> {
  private final OrderProjectEditModule module;

  public OrderProjectEditModule_ProvideOrderProjectEditViewFactory(
      OrderProjectEditModule module) {
    this.module = module;
  }

  @Override
  public OrderProjectEditContract.View get() {
    // The module stores the view passed to its constructor, so a null passed there surfaces on the
    // first get() with this message.
    return Preconditions.checkNotNull(
        module.provideOrderProjectEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderProjectEditContract.View> create(
      OrderProjectEditModule module) {
    return new OrderProjectEditModule_ProvideOrderProjectEditViewFactory(module);
  }

  /** Proxies {@link OrderProjectEditModule#provideOrderProjectEditView()}. */
  public static OrderProjectEditContract.View proxyProvideOrderProjectEditView(
      OrderProjectEditModule instance) {
    return instance.provideOrderProjectEditView();
  }
}
