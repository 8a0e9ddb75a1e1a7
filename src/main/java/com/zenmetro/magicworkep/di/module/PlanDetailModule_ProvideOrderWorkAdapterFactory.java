/*
 * Builds PlanCommitAdapter from a List<PlanProgressItem> drawn from its provider, via
 * PlanDetailModule.provideOrderWorkAdapter. get() does this on each call and throws a
 * NullPointerException if the module returns null. proxyProvideOrderWorkAdapter takes the list as
 * an argument, bypassing the provider and the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PlanDetailModule_ProvideOrderWorkAdapterFactory implements Factory<PlanCommitAdapter> {
  private final PlanDetailModule module;

  private final Provider<List<PlanProgressItem>> listProvider;

  public PlanDetailModule_ProvideOrderWorkAdapterFactory(PlanDetailModule module, Provider<List<PlanProgressItem>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PlanCommitAdapter get() {
    // With the module's list provider unscoped, each call would wrap a new two-item list. Only a
    // scoped provider keeps the adapter and other injection sites on one list.
    return Preconditions.checkNotNull(module.provideOrderWorkAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanCommitAdapter> create(PlanDetailModule module, Provider<List<PlanProgressItem>> listProvider) {
    return new PlanDetailModule_ProvideOrderWorkAdapterFactory(module, listProvider);
  }

  /** Proxies {@link PlanDetailModule#provideOrderWorkAdapter(List)}. */
  public static PlanCommitAdapter proxyProvideOrderWorkAdapter(PlanDetailModule instance, List<PlanProgressItem> workList) {
    return instance.provideOrderWorkAdapter(workList);
  }
}
