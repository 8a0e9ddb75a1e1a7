/*
 * Dagger factory for the List<WithdrawItem> binding. get() calls
 * WithdrawDetailModule.provideMessageOrderList, which returns a new empty ArrayList, and then
 * checks the result for null. create and the static proxy reach the same module method.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.WithdrawItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WithdrawDetailModule_ProvideMessageOrderListFactory implements Factory<List<WithdrawItem>> {
  private final WithdrawDetailModule module;

  public WithdrawDetailModule_ProvideMessageOrderListFactory(WithdrawDetailModule module) {
    this.module = module;
  }

  @Override
  public List<WithdrawItem> get() {
    // The factory keeps no list and the module method creates a new ArrayList, so two direct get()
    // calls yield two different empty lists.
    return Preconditions.checkNotNull(module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<WithdrawItem>> create(WithdrawDetailModule module) {
    return new WithdrawDetailModule_ProvideMessageOrderListFactory(module);
  }

  /** Proxies {@link WithdrawDetailModule#provideMessageOrderList()}. */
  public static List<WithdrawItem> proxyProvideMessageOrderList(WithdrawDetailModule instance) {
    return instance.provideMessageOrderList();
  }
}
