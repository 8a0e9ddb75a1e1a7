/*
 * Dagger factory that supplies the ProjectGroupList backing list by calling
 * AcountsHistoryModule.provideMessageOrderList. It has no dependencies beyond the module itself.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AcountsHistoryModule_ProvideMessageOrderListFactory implements Factory<List<ProjectGroupList>> {
  private final AcountsHistoryModule module;

  public AcountsHistoryModule_ProvideMessageOrderListFactory(AcountsHistoryModule module) {
    this.module = module;
  }

  @Override
  public List<ProjectGroupList> get() {
    // The module creates a fresh ArrayList on each call, so one shared list depends on the
    // component's scoping.
    return Preconditions.checkNotNull(module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ProjectGroupList>> create(AcountsHistoryModule module) {
    return new AcountsHistoryModule_ProvideMessageOrderListFactory(module);
  }

  /**
   * Proxies {@link AcountsHistoryModule#provideMessageOrderList()}.
   */
  public static List<ProjectGroupList> proxyProvideMessageOrderList(AcountsHistoryModule instance) {
    // Same module call as get(), without the null check.
    return instance.provideMessageOrderList();
  }
}
