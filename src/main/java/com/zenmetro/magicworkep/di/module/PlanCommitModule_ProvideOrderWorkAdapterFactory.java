/*
 * Supplies a PlanCommitAdapter: get() fetches a List<PlanProgressItem> from listProvider, passes
 * it to PlanCommitModule.provideOrderWorkAdapter, which wraps it in a new adapter, and throws
 * NullPointerException if the result is null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanCommitModule_ProvideOrderWorkAdapterFactory implements Factory<PlanCommitAdapter> {
  private final PlanCommitModule module;

  // Read on every get(); if this is backed directly by the list factory, each adapter gets a fresh
  // one-item list, because that factory calls the module anew.
  private final Provider<List<PlanProgressItem>> listProvider;

  public PlanCommitModule_ProvideOrderWorkAdapterFactory(PlanCommitModule module,
      Provider<List<PlanProgressItem>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PlanCommitAdapter get() {
    // The module builds the adapter with new, so the null check cannot fail on the module's side.
    return Preconditions.checkNotNull(module.provideOrderWorkAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanCommitAdapter> create(PlanCommitModule module,
      Provider<List<PlanProgressItem>> listProvider) {
    return new PlanCommitModule_ProvideOrderWorkAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link PlanCommitModule#provideOrderWorkAdapter(List)}.
   */
  public static PlanCommitAdapter proxyProvideOrderWorkAdapter(PlanCommitModule instance,
      List<PlanProgressItem> list) {
    // Skips the null check.
    return instance.provideOrderWorkAdapter(list);
  }
}
