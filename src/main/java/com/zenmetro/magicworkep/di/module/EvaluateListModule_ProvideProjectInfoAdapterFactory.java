/*
 * Builds the EvaluateListAdapter binding for Dagger. get() takes a list from the injected
 * provider, passes it to the module's provideProjectInfoAdapter and null-checks the adapter that
 * comes back. The static proxy builds the adapter from a list the caller already holds, skipping
 * both the provider and the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.EvaluateList;
import com.zenmetro.magicworkep.mvp.ui.adapter.EvaluateListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EvaluateListModule_ProvideProjectInfoAdapterFactory implements Factory<EvaluateListAdapter> {
  private final EvaluateListModule module;

  private final Provider<List<EvaluateList>> listProvider;

  public EvaluateListModule_ProvideProjectInfoAdapterFactory(EvaluateListModule module,
      Provider<List<EvaluateList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EvaluateListAdapter get() {
    // Whether the adapter shares its list with other injection sites depends on the list provider,
    // since this call takes whatever it returns.
    return Preconditions.checkNotNull(module.provideProjectInfoAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateListAdapter> create(EvaluateListModule module,
      Provider<List<EvaluateList>> listProvider) {
    return new EvaluateListModule_ProvideProjectInfoAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link EvaluateListModule#provideProjectInfoAdapter(List)}.
   */
  public static EvaluateListAdapter proxyProvideProjectInfoAdapter(EvaluateListModule instance,
      List<EvaluateList> list) {
    return instance.provideProjectInfoAdapter(list);
  }
}
