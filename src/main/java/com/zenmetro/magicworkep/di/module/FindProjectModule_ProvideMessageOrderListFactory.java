/*
 * Supplies the TeamProjectItem list by calling FindProjectModule.provideMessageOrderList on each
 * get(), with no caching in this class. A null return is turned into a NullPointerException.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FindProjectModule_ProvideMessageOrderListFactory implements Factory<List<TeamProjectItem>> {
  private final FindProjectModule module;

  public FindProjectModule_ProvideMessageOrderListFactory(FindProjectModule module) {
    this.module = module;
  }

  @Override
  public List<TeamProjectItem> get() {
    return Preconditions.checkNotNull(module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<TeamProjectItem>> create(FindProjectModule module) {
    return new FindProjectModule_ProvideMessageOrderListFactory(module);
  }

  /**
   * Proxies {@link FindProjectModule#provideMessageOrderList()}.
   */
  public static List<TeamProjectItem> proxyProvideMessageOrderList(FindProjectModule instance) {
    // This path has no null check, so a null list from the module reaches the caller unchanged.
    return instance.provideMessageOrderList();
  }
}
