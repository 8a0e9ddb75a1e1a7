/*
 * Supplies OrderAwaitAdapter to Dagger. Each get() pulls a List<ProjectGroupList> from
 * listProvider and passes it to the module's provideOrderOverAdapter, which builds a new
 * OrderAwaitAdapter around that list and the view's activity.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderAwaitModule_ProvideOrderOverAdapterFactory implements Factory<OrderAwaitAdapter> {
  private final OrderAwaitModule module;

  /**
   * Asked for the list on every get(); in OrderAwaitModule that binding starts as an empty
   * ArrayList.
   */
  private final Provider<List<ProjectGroupList>> listProvider;

  public OrderAwaitModule_ProvideOrderOverAdapterFactory(
      OrderAwaitModule module,
      Provider<List<ProjectGroupList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public OrderAwaitAdapter get() {
    // A null adapter from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOrderOverAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAwaitAdapter> create(
      OrderAwaitModule module,
      Provider<List<ProjectGroupList>> listProvider) {
    return new OrderAwaitModule_ProvideOrderOverAdapterFactory(module, listProvider);
  }

  /** Proxies {@link OrderAwaitModule#provideOrderOverAdapter(List)}. */
  public static OrderAwaitAdapter proxyProvideOrderOverAdapter(
      OrderAwaitModule instance,
      List<ProjectGroupList> list) {
    // Builds the adapter from the list given, with no null check.
    return instance.provideOrderOverAdapter(list);
  }
}
