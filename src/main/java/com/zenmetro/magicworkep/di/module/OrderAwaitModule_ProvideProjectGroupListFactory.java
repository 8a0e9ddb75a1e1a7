/*
 * Supplies List<ProjectGroupList> to Dagger by calling the module's provideProjectGroupList on
 * each get(), which creates a new empty ArrayList.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderAwaitModule_ProvideProjectGroupListFactory implements Factory<List<ProjectGroupList>> {
  private final OrderAwaitModule module;

  public OrderAwaitModule_ProvideProjectGroupListFactory(OrderAwaitModule module) {
    this.module = module;
  }

  @Override
  public List<ProjectGroupList> get() {
    // OrderAwaitModule returns a newly created list here, so this null check does not fail.
    return Preconditions.checkNotNull(
        module.provideProjectGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ProjectGroupList>> create(OrderAwaitModule module) {
    return new OrderAwaitModule_ProvideProjectGroupListFactory(module);
  }

  /** Proxies {@link OrderAwaitModule#provideProjectGroupList()}. */
  public static List<ProjectGroupList> proxyProvideProjectGroupList(OrderAwaitModule instance) {
    // Skips the null check and returns the module's new list.
    return instance.provideProjectGroupList();
  }
}
