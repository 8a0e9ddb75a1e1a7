/*
 * Supplies the List<ProjectGroupList> for the order list adapter by calling
 * provideProjectGroupList on each get() and rejecting null. create() and the static proxy give the
 * two access paths.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderOverModule_ProvideProjectGroupListFactory implements Factory<List<ProjectGroupList>> {
  private final OrderOverModule module;

  public OrderOverModule_ProvideProjectGroupListFactory(OrderOverModule module) {
    this.module = module;
  }

  @Override
  public List<ProjectGroupList> get() {
    // The module returns a new empty ArrayList each time, so the adapter shares its list with
    // other consumers only through a scope placed around this factory.
    return Preconditions.checkNotNull(module.provideProjectGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ProjectGroupList>> create(OrderOverModule module) {
    return new OrderOverModule_ProvideProjectGroupListFactory(module);
  }

  public static List<ProjectGroupList> proxyProvideProjectGroupList(OrderOverModule instance) {
    return instance.provideProjectGroupList();
  }
}
