/*
 * Supplies the ImgsShowAdapter binding. get() fetches an ArrayList<String> from the injected
 * provider and hands it to the module's provideEnvironmentAdapter, which wraps it in a new
 * adapter. Nothing is cached here, so each get() builds another adapter.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.ui.adapter.ImgsShowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ProjectDetailModule_ProvideEnvironmentAdapterFactory implements Factory<ImgsShowAdapter> {
  private final ProjectDetailModule module;

  private final Provider<ArrayList<String>> listProvider;

  public ProjectDetailModule_ProvideEnvironmentAdapterFactory(
      ProjectDetailModule module, Provider<ArrayList<String>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ImgsShowAdapter get() {
    // The list comes from listProvider on each call, so whether adapters share one list depends on
    // how that provider is scoped. A null adapter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEnvironmentAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImgsShowAdapter> create(
      ProjectDetailModule module, Provider<ArrayList<String>> listProvider) {
    return new ProjectDetailModule_ProvideEnvironmentAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link ProjectDetailModule#provideEnvironmentAdapter(ArrayList)}.
   */
  public static ImgsShowAdapter proxyProvideEnvironmentAdapter(
      ProjectDetailModule instance, ArrayList<String> list) {
    return instance.provideEnvironmentAdapter(list);
  }
}
