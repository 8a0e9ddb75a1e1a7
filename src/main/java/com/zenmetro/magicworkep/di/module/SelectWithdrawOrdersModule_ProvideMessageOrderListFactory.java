/*
 * Supplies the List<WithdrawItemInfo> from SelectWithdrawOrdersModule.provideMessageOrderList,
 * which creates a new empty ArrayList on each call. get() wraps that call in a null check that
 * throws a NullPointerException, proxyProvideMessageOrderList skips the check, and create() builds
 * a factory around a module.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.WithdrawItemInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SelectWithdrawOrdersModule_ProvideMessageOrderListFactory
    implements Factory<List<WithdrawItemInfo>> {
  private final SelectWithdrawOrdersModule module;

  public SelectWithdrawOrdersModule_ProvideMessageOrderListFactory(
      SelectWithdrawOrdersModule module) {
    this.module = module;
  }

  /**
   * Because the module allocates a new list each time, two get() calls return two distinct lists.
   */
  @Override
  public List<WithdrawItemInfo> get() {
    return Preconditions.checkNotNull(
        module.provideMessageOrderList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<WithdrawItemInfo>> create(SelectWithdrawOrdersModule module) {
    return new SelectWithdrawOrdersModule_ProvideMessageOrderListFactory(module);
  }

  public static List<WithdrawItemInfo> proxyProvideMessageOrderList(
      SelectWithdrawOrdersModule instance) {
    return instance.provideMessageOrderList();
  }
}
