/*
 * Supplies List<ProjectGroupList> to Dagger by calling OrderAwaitPayModule's
 * provideProjectGroupList on each get(), which returns a new empty ArrayList.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderAwaitPayModule_ProvideProjectGroupListFactory implements Factory<List<ProjectGroupList>> {
  private final OrderAwaitPayModule module;

  public OrderAwaitPayModule_ProvideProjectGroupListFactory(OrderAwaitPayModule module) {
    this.module = module;
  }

  @Override
  public List<ProjectGroupList> get() {
    // Because provideProjectGroupList returns a newly created ArrayList, this null check does not
    // fail.
    return Preconditions.checkNotNull(
        module.provideProjectGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ProjectGroupList>> create(OrderAwaitPayModule module) {
    return new OrderAwaitPayModule_ProvideProjectGroupListFactory(module);
  }

  /** Proxies {@link OrderAwaitPayModule#provideProjectGroupList()}. */
  public static List<ProjectGroupList> proxyProvideProjectGroupList(OrderAwaitPayModule instance) {
    // Returns the module's new empty list with no null check.
    return instance.provideProjectGroupList();
  }
}
