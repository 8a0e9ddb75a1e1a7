/*
 * Builds the environment adapter on demand: get() first pulls an ArrayList<String> from the list
 * provider, then passes it to the module's provideEnvironmentAdapter and rejects a null result.
 * The static create() makes a factory from a module and a provider, and
 * proxyProvideEnvironmentAdapter calls the module directly with a list the caller already has.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideEnvironmentAdapterFactory implements Factory<EnvironmentAdapter> {
  private final OrderDetailModule module;

  private final Provider<ArrayList<String>> listProvider;

  public OrderDetailModule_ProvideEnvironmentAdapterFactory(OrderDetailModule module, Provider<ArrayList<String>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EnvironmentAdapter get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so null never reaches the injection site.
    return Preconditions.checkNotNull(module.provideEnvironmentAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnvironmentAdapter> create(OrderDetailModule module, Provider<ArrayList<String>> listProvider) {
    return new OrderDetailModule_ProvideEnvironmentAdapterFactory(module, listProvider);
  }

  public static EnvironmentAdapter proxyProvideEnvironmentAdapter(OrderDetailModule instance, ArrayList<String> list) {
    return instance.provideEnvironmentAdapter(list);
  }
}
