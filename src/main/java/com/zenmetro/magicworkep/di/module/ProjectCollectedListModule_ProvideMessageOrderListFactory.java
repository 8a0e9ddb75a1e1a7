/*
 * Provides the empty TeamProjectItem list from a ProjectCollectedListModule for injection. Each
 * get() calls the module, which creates a new ArrayList, and throws if the result is null.
 * create() wraps a module in a new factory, and the static proxy calls the module directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProjectCollectedListModule_ProvideMessageOrderListFactory implements Factory<List<TeamProjectItem>> {
  private final ProjectCollectedListModule module;

  public ProjectCollectedListModule_ProvideMessageOrderListFactory(ProjectCollectedListModule module) {
    this.module = module;
  }

  @Override
  public List<TeamProjectItem> get() {
    // The module returns a new ArrayList on every call, so sharing one list needs a caching
    // provider around this factory.
    return Preconditions.checkNotNull(module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<TeamProjectItem>> create(ProjectCollectedListModule module) {
    return new ProjectCollectedListModule_ProvideMessageOrderListFactory(module);
  }

  /** Proxies {@link ProjectCollectedListModule#provideMessageOrderList()}. */
  public static List<TeamProjectItem> proxyProvideMessageOrderList(ProjectCollectedListModule instance) {
    // Also creates a new empty list on each call, separate from any list already given to an
    // adapter.
    return instance.provideMessageOrderList();
  }
}
