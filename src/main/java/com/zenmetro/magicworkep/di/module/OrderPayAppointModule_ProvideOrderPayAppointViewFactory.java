/*
 * Exposes the OrderPayAppointContract.View held by an OrderPayAppointModule as an injectable
 * binding. get() reads the View through provideOrderPayAppointView() and fails with
 * NullPointerException if the module holds null. proxyProvideOrderPayAppointView returns the same
 * value unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderPayAppointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPayAppointModule_ProvideOrderPayAppointViewFactory implements Factory<OrderPayAppointContract.View> {
  private final OrderPayAppointModule module;

  public OrderPayAppointModule_ProvideOrderPayAppointViewFactory(
      OrderPayAppointModule module) {
    this.module = module;
  }

  @Override
  public OrderPayAppointContract.View get() {
    // The view comes from the module's constructor, so a module built with null fails here on the
    // first get() rather than later in a presenter.
    return Preconditions.checkNotNull(
        module.provideOrderPayAppointView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderPayAppointContract.View> create(
      OrderPayAppointModule module) {
    return new OrderPayAppointModule_ProvideOrderPayAppointViewFactory(module);
  }

  /** Proxies {@link OrderPayAppointModule#provideOrderPayAppointView()}. */
  public static OrderPayAppointContract.View proxyProvideOrderPayAppointView(
      OrderPayAppointModule instance) {
    return instance.provideOrderPayAppointView();
  }
}
