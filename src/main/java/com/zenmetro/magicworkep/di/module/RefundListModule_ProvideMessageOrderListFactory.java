/*
 * Supplies List<RefundListItem> by calling the module's provideMessageOrderList. That method
 * returns a new empty ArrayList on every module call. get() applies checkNotNull, and the proxy
 * makes the same call unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.RefundListItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RefundListModule_ProvideMessageOrderListFactory implements Factory<List<RefundListItem>> {
  private final RefundListModule module;

  public RefundListModule_ProvideMessageOrderListFactory(RefundListModule module) {
    this.module = module;
  }

  @Override
  public List<RefundListItem> get() {
    // The module builds a new list here on each call, so any sharing comes from how this factory
    // is wrapped.
    return Preconditions.checkNotNull(module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<RefundListItem>> create(RefundListModule module) {
    return new RefundListModule_ProvideMessageOrderListFactory(module);
  }

  /** Proxies {@link RefundListModule#provideMessageOrderList()}. */
  public static List<RefundListItem> proxyProvideMessageOrderList(RefundListModule instance) {
    return instance.provideMessageOrderList();
  }
}
