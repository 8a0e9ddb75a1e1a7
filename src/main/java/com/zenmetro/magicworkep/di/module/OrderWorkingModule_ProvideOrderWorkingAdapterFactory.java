/*
 * Provides OrderWorkingAdapter. Each get() fetches the List<ProjectGroupList> from listProvider,
 * hands it to module.provideOrderWorkingAdapter and rejects a null adapter. create() builds the
 * factory from a module and a list provider. proxyProvideOrderWorkingAdapter invokes the module
 * method with a caller-given list and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderWorkingModule_ProvideOrderWorkingAdapterFactory implements Factory<OrderWorkingAdapter> {
  private final OrderWorkingModule module;

  /**
   * Queried on every get(); the factory keeps neither the list nor the adapter it produces.
   */
  private final Provider<List<ProjectGroupList>> listProvider;

  public OrderWorkingModule_ProvideOrderWorkingAdapterFactory(
      OrderWorkingModule module, Provider<List<ProjectGroupList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public OrderWorkingAdapter get() {
    // A null return from the module is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderWorkingAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderWorkingAdapter> create(
      OrderWorkingModule module, Provider<List<ProjectGroupList>> listProvider) {
    return new OrderWorkingModule_ProvideOrderWorkingAdapterFactory(module, listProvider);
  }

  /** Proxies {@link OrderWorkingModule#provideOrderWorkingAdapter(List)}. */
  public static OrderWorkingAdapter proxyProvideOrderWorkingAdapter(
      OrderWorkingModule instance, List<ProjectGroupList> list) {
    return instance.provideOrderWorkingAdapter(list);
  }
}
