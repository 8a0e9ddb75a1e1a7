/*
 * Builds EnvironmentAdapter for Dagger. get fetches an ArrayList<String> from listProvider and
 * passes it to the module's provideEnvironmentAdapter, which wraps it in a new adapter. create
 * builds the factory, and the proxy calls the module with a list the caller supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class KeepAcountsDetailModule_ProvideEnvironmentAdapterFactory implements Factory<EnvironmentAdapter> {
  private final KeepAcountsDetailModule module;

  private final Provider<ArrayList<String>> listProvider;

  public KeepAcountsDetailModule_ProvideEnvironmentAdapterFactory(
      KeepAcountsDetailModule module, Provider<ArrayList<String>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EnvironmentAdapter get() {
    // listProvider is asked on every call, so whether successive adapters share one list depends
    // on that provider's scoping. A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEnvironmentAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnvironmentAdapter> create(KeepAcountsDetailModule module,
      Provider<ArrayList<String>> listProvider) {
    return new KeepAcountsDetailModule_ProvideEnvironmentAdapterFactory(module, listProvider);
  }

  /**
   * Same module call as get, but the caller chooses the list and no null check is applied.
   */
  public static EnvironmentAdapter proxyProvideEnvironmentAdapter(KeepAcountsDetailModule instance,
      ArrayList<String> list) {
    return instance.provideEnvironmentAdapter(list);
  }
}
