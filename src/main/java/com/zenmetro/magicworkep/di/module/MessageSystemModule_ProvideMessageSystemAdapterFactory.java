/*
 * Wraps MessageSystemModule.provideMessageSystemAdapter as a Dagger Factory and resolves its list
 * argument through a Provider at each get() call. The static proxy method makes the same module
 * call without a Provider and without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.MessageSystem;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageSystemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageSystemModule_ProvideMessageSystemAdapterFactory implements Factory<MessageSystemAdapter> {
  private final MessageSystemModule module;

  /**
   * Queried anew on every get(). Whether the same list comes back depends on the provider passed
   * in.
   */
  private final Provider<List<MessageSystem>> listProvider;

  public MessageSystemModule_ProvideMessageSystemAdapterFactory(MessageSystemModule module,
      Provider<List<MessageSystem>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * The null check turns a null adapter from the module into a NullPointerException at injection
   * time, carrying the message shown.
   */
  @Override
  public MessageSystemAdapter get() {
    // 调用到 MessageSystemModule的provideMessageSystemAdapter方法，并将List<MessageSystem> 结果传入，返回一个 MessageSystemAdapter
    return Preconditions.checkNotNull(module.provideMessageSystemAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, and nothing is cached here.
   */
  public static Factory<MessageSystemAdapter> create(MessageSystemModule module,
      Provider<List<MessageSystem>> listProvider) {
    return new MessageSystemModule_ProvideMessageSystemAdapterFactory(module, listProvider);
  }

  /** Proxies {@link MessageSystemModule#provideMessageSystemAdapter(List)}. */
  public static MessageSystemAdapter proxyProvideMessageSystemAdapter(MessageSystemModule instance,
      List<MessageSystem> list) {
    return instance.provideMessageSystemAdapter(list);
  }
}
