/*
 * Dagger factory for the accounts-history CommonAdapter. get() takes the ProjectGroupList list
 * from listProvider and passes it to AcountsHistoryModule.provideMessageOrderAdapter, which wraps
 * it with the module's layout and callback. create() builds the factory from a module and list
 * provider. The static proxy calls the module directly with a caller-given list.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AcountsHistoryModule_ProvideMessageOrderAdapterFactory implements Factory<CommonAdapter<ProjectGroupList>> {
  private final AcountsHistoryModule module;

  private final Provider<List<ProjectGroupList>> listProvider;

  public AcountsHistoryModule_ProvideMessageOrderAdapterFactory(AcountsHistoryModule module,
      Provider<List<ProjectGroupList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<ProjectGroupList> get() {
    // The list is resolved before the adapter is built; a null adapter throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideMessageOrderAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonAdapter<ProjectGroupList>> create(AcountsHistoryModule module,
      Provider<List<ProjectGroupList>> listProvider) {
    return new AcountsHistoryModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link AcountsHistoryModule#provideMessageOrderAdapter(List)}.
   */
  public static CommonAdapter<ProjectGroupList> proxyProvideMessageOrderAdapter(
      AcountsHistoryModule instance, List<ProjectGroupList> list) {
    // Same module call as get(), without the null check.
    return instance.provideMessageOrderAdapter(list);
  }
}
