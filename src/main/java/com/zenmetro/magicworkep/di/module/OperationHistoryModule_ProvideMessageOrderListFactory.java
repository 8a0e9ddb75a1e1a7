/*
 * Supplies the BizHistoryItem list to a Dagger component by calling
 * OperationHistoryModule.provideMessageOrderList on each get(), with a null check on the result.
 * create wraps a module, and the static proxy calls the module method directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OperationHistoryModule_ProvideMessageOrderListFactory implements Factory<List<BizHistoryItem>> {
  private final OperationHistoryModule module;

  public OperationHistoryModule_ProvideMessageOrderListFactory(OperationHistoryModule module) {
    this.module = module;
  }

  @Override
  public List<BizHistoryItem> get() {
    // This factory keeps no instance of its own, so each call yields a new empty list from the
    // module.
    return Preconditions.checkNotNull(module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<BizHistoryItem>> create(OperationHistoryModule module) {
    return new OperationHistoryModule_ProvideMessageOrderListFactory(module);
  }

  public static List<BizHistoryItem> proxyProvideMessageOrderList(OperationHistoryModule instance) {
    return instance.provideMessageOrderList();
  }
}
