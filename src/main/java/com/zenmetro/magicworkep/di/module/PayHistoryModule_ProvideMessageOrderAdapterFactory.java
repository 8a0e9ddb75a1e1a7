/*
 * Exposes PayHistoryModule's adapter binding as a Dagger Factory. get() fetches the item list from
 * the list provider, has the module build a CommonAdapter around it, and throws
 * NullPointerException if the result is null. create wraps a module and a list provider. The proxy
 * calls the module directly with a list the caller supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PayManagerListItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PayHistoryModule_ProvideMessageOrderAdapterFactory implements Factory<CommonAdapter<PayManagerListItem>> {
  private final PayHistoryModule module;

  private final Provider<List<PayManagerListItem>> listProvider;

  public PayHistoryModule_ProvideMessageOrderAdapterFactory(PayHistoryModule module, Provider<List<PayManagerListItem>> listProvider) {  
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<PayManagerListItem> get() {  
    return Preconditions.checkNotNull(
        module.provideMessageOrderAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CommonAdapter<PayManagerListItem>> create(PayHistoryModule module, Provider<List<PayManagerListItem>> listProvider) {  
    return new PayHistoryModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  /** Proxies {@link PayHistoryModule#provideMessageOrderAdapter(List)}. */
  public static CommonAdapter<PayManagerListItem> proxyProvideMessageOrderAdapter(PayHistoryModule instance, List<PayManagerListItem> list) {  
    return instance.provideMessageOrderAdapter(list);
  }
}
