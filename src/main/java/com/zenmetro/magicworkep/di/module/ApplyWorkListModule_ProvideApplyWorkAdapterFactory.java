/*
 * Builds the ApplyWorkAdapter for Dagger. It asks listProvider for a List<ApplyWork>, passes it to
 * ApplyWorkListModule.provideApplyWorkAdapter and rejects a null adapter. create wires the module
 * and list provider together, and the proxy calls the module with a given list and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ApplyWork;
import com.zenmetro.magicworkep.mvp.ui.adapter.ApplyWorkAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ApplyWorkListModule_ProvideApplyWorkAdapterFactory implements Factory<ApplyWorkAdapter> {
  private final ApplyWorkListModule module;

  private final Provider<List<ApplyWork>> listProvider;

  public ApplyWorkListModule_ProvideApplyWorkAdapterFactory(ApplyWorkListModule module, Provider<List<ApplyWork>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ApplyWorkAdapter get() {
    // The list is fetched before the module runs, so a failure inside listProvider surfaces here
    // before any adapter is made.
    return Preconditions.checkNotNull(
        module.provideApplyWorkAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyWorkAdapter> create(ApplyWorkListModule module, Provider<List<ApplyWork>> listProvider) {
    return new ApplyWorkListModule_ProvideApplyWorkAdapterFactory(module, listProvider);
  }

  /** Proxies {@link ApplyWorkListModule#provideApplyWorkAdapter(List)}. */
  public static ApplyWorkAdapter proxyProvideApplyWorkAdapter(ApplyWorkListModule instance, List<ApplyWork> list) {
    return instance.provideApplyWorkAdapter(list);
  }
}
