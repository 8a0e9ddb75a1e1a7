/*
 * Adapts the module's message-order-list provider method to the Factory interface, so a
 * List<BRMListItem> can be requested through get(). The factory holds only the module and keeps no
 * result of its own.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.BRMListItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BRMModule_ProvideMessageOrderListFactory implements Factory<List<BRMListItem>> {
  private final BRMModule module;

  public BRMModule_ProvideMessageOrderListFactory(BRMModule module) {
    this.module = module;
  }

  @Override
  public List<BRMListItem> get() {
    // Calls the module method again on every get() and throws NullPointerException with this
    // message if the method returns null.
    return Preconditions.checkNotNull(
        module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<BRMListItem>> create(BRMModule module) {
    return new BRMModule_ProvideMessageOrderListFactory(module);
  }

  /**
   * Proxies {@link BRMModule#provideMessageOrderList()}.
   */
  public static List<BRMListItem> proxyProvideMessageOrderList(BRMModule instance) {
    // Unlike get(), this returns whatever the module gives, null included.
    return instance.provideMessageOrderList();
  }
}
