/*
 * Exposes PlanDetailModule.provideOrderWorkList() as a Dagger Factory. get() returns the module's
 * new two-entry list and throws a NullPointerException if it is null. proxyProvideOrderWorkList
 * calls the module without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PlanDetailModule_ProvideOrderWorkListFactory implements Factory<List<PlanProgressItem>> {
  private final PlanDetailModule module;

  public PlanDetailModule_ProvideOrderWorkListFactory(PlanDetailModule module) {
    this.module = module;
  }

  @Override
  public List<PlanProgressItem> get() {
    // Each call to the module builds a new list with the same two seed entries, so earlier changes
    // to a list are never carried into a later one here.
    return Preconditions.checkNotNull(module.provideOrderWorkList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PlanProgressItem>> create(PlanDetailModule module) {
    return new PlanDetailModule_ProvideOrderWorkListFactory(module);
  }

  /** Proxies {@link PlanDetailModule#provideOrderWorkList()}. */
  public static List<PlanProgressItem> proxyProvideOrderWorkList(PlanDetailModule instance) {
    return instance.provideOrderWorkList();
  }
}
