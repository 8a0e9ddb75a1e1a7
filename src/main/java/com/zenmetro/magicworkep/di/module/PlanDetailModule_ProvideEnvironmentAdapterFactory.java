/*
 * Builds EnvironmentAdapter by taking an ArrayList<String> from the injected provider and passing
 * it to PlanDetailModule.provideEnvironmentAdapter. get() repeats this on each call and throws a
 * NullPointerException if the module returns null. proxyProvideEnvironmentAdapter accepts the list
 * directly, skipping the provider and the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PlanDetailModule_ProvideEnvironmentAdapterFactory implements Factory<EnvironmentAdapter> {
  private final PlanDetailModule module;

  private final Provider<ArrayList<String>> listProvider;

  public PlanDetailModule_ProvideEnvironmentAdapterFactory(PlanDetailModule module, Provider<ArrayList<String>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EnvironmentAdapter get() {
    // The list is fetched first. Whether the adapter shares the list with other injection sites
    // depends on the list provider being scoped.
    return Preconditions.checkNotNull(module.provideEnvironmentAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnvironmentAdapter> create(PlanDetailModule module, Provider<ArrayList<String>> listProvider) {
    return new PlanDetailModule_ProvideEnvironmentAdapterFactory(module, listProvider);
  }

  /** Proxies {@link PlanDetailModule#provideEnvironmentAdapter(ArrayList)}. */
  public static EnvironmentAdapter proxyProvideEnvironmentAdapter(PlanDetailModule instance, ArrayList<String> list) {
    return instance.provideEnvironmentAdapter(list);
  }
}
