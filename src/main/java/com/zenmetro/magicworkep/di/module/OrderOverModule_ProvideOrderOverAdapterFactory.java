/*
 * Builds the OrderOverAdapter: get() first resolves the List<ProjectGroupList> from listProvider,
 * then hands it to the module's provideOrderOverAdapter and null-checks the adapter. create()
 * pairs a module with that provider, and the static proxy calls the module with a list already in
 * hand.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderOverAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderOverModule_ProvideOrderOverAdapterFactory implements Factory<OrderOverAdapter> {
  private final OrderOverModule module;

  private final Provider<List<ProjectGroupList>> listProvider;

  public OrderOverModule_ProvideOrderOverAdapterFactory(OrderOverModule module, Provider<List<ProjectGroupList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public OrderOverAdapter get() {
    // The module also reads its view's activity at this point, so the module's view must be
    // non-null by the first get().
    return Preconditions.checkNotNull(module.provideOrderOverAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderOverAdapter> create(OrderOverModule module, Provider<List<ProjectGroupList>> listProvider) {
    return new OrderOverModule_ProvideOrderOverAdapterFactory(module, listProvider);
  }

  public static OrderOverAdapter proxyProvideOrderOverAdapter(OrderOverModule instance, List<ProjectGroupList> list) {
    return instance.provideOrderOverAdapter(list);
  }
}
