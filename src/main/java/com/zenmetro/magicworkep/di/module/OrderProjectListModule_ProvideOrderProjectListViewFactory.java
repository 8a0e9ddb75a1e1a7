/*
 * Exposes the OrderProjectListContract.View kept by an OrderProjectListModule. get() returns it
 * through provideOrderProjectListView() and fails fast on null. create() and the static proxy
 * offer construction and an unchecked direct call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderProjectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderProjectListModule_ProvideOrderProjectListViewFactory implements Factory<OrderProjectListContract.View> {
  private final OrderProjectListModule module;

  public OrderProjectListModule_ProvideOrderProjectListViewFactory(
      OrderProjectListModule module) {
    this.module = module;
  }

  @Override
  public OrderProjectListContract.View get() {
    // A module built with a null view leads to NullPointerException here, carrying this message,
    // on the first request.
    return Preconditions.checkNotNull(
        module.provideOrderProjectListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderProjectListContract.View> create(
      OrderProjectListModule module) {
    return new OrderProjectListModule_ProvideOrderProjectListViewFactory(module);
  }

  /** Proxies {@link OrderProjectListModule#provideOrderProjectListView()}. */
  public static OrderProjectListContract.View proxyProvideOrderProjectListView(
      OrderProjectListModule instance) {
    return instance.provideOrderProjectListView();
  }
}
