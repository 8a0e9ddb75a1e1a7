/*
 * Supplies OrderAwaitPayAdapter to Dagger. Each get() takes a List<ProjectGroupList> from
 * listProvider and hands it to the module's provideOrderOverAdapter, which wraps it with the
 * view's activity in a new OrderAwaitPayAdapter.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitPayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderAwaitPayModule_ProvideOrderOverAdapterFactory implements Factory<OrderAwaitPayAdapter> {
  private final OrderAwaitPayModule module;

  /**
   * Queried on every get(); in OrderAwaitPayModule that binding starts as an empty ArrayList.
   */
  private final Provider<List<ProjectGroupList>> listProvider;

  public OrderAwaitPayModule_ProvideOrderOverAdapterFactory(
      OrderAwaitPayModule module,
      Provider<List<ProjectGroupList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public OrderAwaitPayAdapter get() {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderOverAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAwaitPayAdapter> create(
      OrderAwaitPayModule module,
      Provider<List<ProjectGroupList>> listProvider) {
    return new OrderAwaitPayModule_ProvideOrderOverAdapterFactory(module, listProvider);
  }

  /** Proxies {@link OrderAwaitPayModule#provideOrderOverAdapter(List)}. */
  public static OrderAwaitPayAdapter proxyProvideOrderOverAdapter(
      OrderAwaitPayModule instance,
      List<ProjectGroupList> list) {
    // Builds the adapter from the given list, bypassing the null check.
    return instance.provideOrderOverAdapter(list);
  }
}
