/*
 * Dagger Factory that supplies the List of MessageOrder from a MessageOrderModule, calling
 * provideMessageOrderList on every get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.MessageOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageOrderModule_ProvideMessageOrderListFactory implements Factory<List<MessageOrder>> {
  private final MessageOrderModule module;

  public MessageOrderModule_ProvideMessageOrderListFactory(MessageOrderModule module) {
    this.module = module;
  }

  @Override
  public List<MessageOrder> get() {
    // Since the module makes a new empty ArrayList on each call, two get() calls on this factory
    // return two separate lists.
    return Preconditions.checkNotNull(module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<MessageOrder>> create(MessageOrderModule module) {
    return new MessageOrderModule_ProvideMessageOrderListFactory(module);
  }

  /** Proxies {@link MessageOrderModule#provideMessageOrderList()}. */
  public static List<MessageOrder> proxyProvideMessageOrderList(MessageOrderModule instance) {
    // Calls the module directly, giving a new empty list each time.
    return instance.provideMessageOrderList();
  }
}
