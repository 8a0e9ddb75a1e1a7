/*
 * Exposes PayHistoryModule's empty-list binding as a Dagger Factory. get() calls the module, which
 * allocates a new ArrayList each time. Sharing one list therefore relies on the component's
 * activity scope, not on this factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PayManagerListItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PayHistoryModule_ProvideMessageOrderListFactory implements Factory<List<PayManagerListItem>> {
  private final PayHistoryModule module;

  public PayHistoryModule_ProvideMessageOrderListFactory(PayHistoryModule module) {  
    this.module = module;
  }

  @Override
  public List<PayManagerListItem> get() {  
    // provideMessageOrderList always returns a new ArrayList, so this null check cannot fail for
    // the module as shown.
    return Preconditions.checkNotNull(
        module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<List<PayManagerListItem>> create(PayHistoryModule module) {  
    return new PayHistoryModule_ProvideMessageOrderListFactory(module);
  }

  /** Proxies {@link PayHistoryModule#provideMessageOrderList()}. */
  public static List<PayManagerListItem> proxyProvideMessageOrderList(PayHistoryModule instance) {  
    return instance.provideMessageOrderList();
  }
}
