/*
 * Dagger Factory for MessageOrderAdapter that holds a MessageOrderModule and a Provider of the
 * MessageOrder list. get() takes a list from the provider and passes it to
 * provideMessageOrderAdapter, which builds the adapter over that list with the view's activity,
 * then returns the adapter; the proxy builds one from a list the caller supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.MessageOrder;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageOrderModule_ProvideMessageOrderAdapterFactory implements Factory<MessageOrderAdapter> {
  private final MessageOrderModule module;

  private final Provider<List<MessageOrder>> listProvider;

  public MessageOrderModule_ProvideMessageOrderAdapterFactory(MessageOrderModule module,
      Provider<List<MessageOrder>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MessageOrderAdapter get() {
    // The list provider is queried on every get(), before the adapter is built; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideMessageOrderAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageOrderAdapter> create(MessageOrderModule module,
      Provider<List<MessageOrder>> listProvider) {
    return new MessageOrderModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  /** Proxies {@link MessageOrderModule#provideMessageOrderAdapter(List)}. */
  public static MessageOrderAdapter proxyProvideMessageOrderAdapter(MessageOrderModule instance,
      List<MessageOrder> list) {
    return instance.provideMessageOrderAdapter(list);
  }
}
