/*
 * Supplies List<PlanProgressItem> by calling PlanCommitModule.provideOrderWorkList and throwing
 * NullPointerException on a null result.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanCommitModule_ProvideOrderWorkListFactory implements Factory<List<PlanProgressItem>> {
  private final PlanCommitModule module;

  public PlanCommitModule_ProvideOrderWorkListFactory(PlanCommitModule module) {
    this.module = module;
  }

  @Override
  public List<PlanProgressItem> get() {
    // No caching: each get() returns a new ArrayList holding one fresh PlanProgressItem, so two
    // calls never share a list.
    return Preconditions.checkNotNull(module.provideOrderWorkList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PlanProgressItem>> create(PlanCommitModule module) {
    return new PlanCommitModule_ProvideOrderWorkListFactory(module);
  }

  /**
   * Proxies {@link PlanCommitModule#provideOrderWorkList()}.
   */
  public static List<PlanProgressItem> proxyProvideOrderWorkList(PlanCommitModule instance) {
    // Same new list as get(), without the check.
    return instance.provideOrderWorkList();
  }
}
