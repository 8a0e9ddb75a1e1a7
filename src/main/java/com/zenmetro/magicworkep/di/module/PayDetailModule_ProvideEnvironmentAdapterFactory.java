/*
 * Supplies the EnvironmentAdapter. It pulls an ArrayList of String from its provider and passes it
 * to PayDetailModule.provideEnvironmentAdapter. The list provider is read on each get(), so the
 * adapter shares a list with other consumers only when that provider returns a scoped instance.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PayDetailModule_ProvideEnvironmentAdapterFactory implements Factory<EnvironmentAdapter>
{
  private final PayDetailModule module;
  
  private final Provider<ArrayList<String>> listProvider;
  
  public PayDetailModule_ProvideEnvironmentAdapterFactory(PayDetailModule module, Provider<ArrayList<String>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EnvironmentAdapter get() {
    // The list is fetched before the module call; a null adapter from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        this.module.provideEnvironmentAdapter(this.listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<EnvironmentAdapter> create(PayDetailModule module, Provider<ArrayList<String>> listProvider) {
    return new PayDetailModule_ProvideEnvironmentAdapterFactory(module, listProvider);
  }

  
  /**
   * Static path that builds the adapter from a list the caller passes in, without a null check.
   */
  public static EnvironmentAdapter proxyProvideEnvironmentAdapter(PayDetailModule instance, ArrayList<String> list) {
    return instance.provideEnvironmentAdapter(list);
  }
}
