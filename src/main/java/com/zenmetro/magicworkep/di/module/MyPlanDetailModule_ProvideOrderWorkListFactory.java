/*
 * Supplies the plan progress list to a Dagger component by calling
 * MyPlanDetailModule.provideOrderWorkList on each get(), with a null check on the result. create
 * wraps a module, and the static proxy calls the module method directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyPlanDetailModule_ProvideOrderWorkListFactory implements Factory<List<PlanProgressItem>> {
  private final MyPlanDetailModule module;

  public MyPlanDetailModule_ProvideOrderWorkListFactory(MyPlanDetailModule module) {
    this.module = module;
  }

  @Override
  public List<PlanProgressItem> get() {
    // This factory keeps no instance of its own, so each call builds a fresh one-item list.
    return Preconditions.checkNotNull(module.provideOrderWorkList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PlanProgressItem>> create(MyPlanDetailModule module) {
    return new MyPlanDetailModule_ProvideOrderWorkListFactory(module);
  }

  public static List<PlanProgressItem> proxyProvideOrderWorkList(MyPlanDetailModule instance) {
    return instance.provideOrderWorkList();
  }
}
