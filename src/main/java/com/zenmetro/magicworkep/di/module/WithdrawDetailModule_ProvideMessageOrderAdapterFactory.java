/*
 * Dagger factory for the CommonAdapter<WithdrawItem> binding. get() takes a list from
 * listProvider, hands it to WithdrawDetailModule.provideMessageOrderAdapter, and returns the
 * adapter. Nothing is cached here, so each get() builds a new adapter from whatever list
 * listProvider returns. create wires the factory, and the static proxy builds an adapter from a
 * list the caller supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.WithdrawItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WithdrawDetailModule_ProvideMessageOrderAdapterFactory implements Factory<CommonAdapter<WithdrawItem>> {
  private final WithdrawDetailModule module;

  /**
   * Supplies the List<WithdrawItem> the adapter is built on; it is read at every get() call.
   */
  private final Provider<List<WithdrawItem>> listProvider;

  public WithdrawDetailModule_ProvideMessageOrderAdapterFactory(WithdrawDetailModule module,
      Provider<List<WithdrawItem>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<WithdrawItem> get() {
    // A null adapter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideMessageOrderAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonAdapter<WithdrawItem>> create(WithdrawDetailModule module,
      Provider<List<WithdrawItem>> listProvider) {
    return new WithdrawDetailModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  /** Proxies {@link WithdrawDetailModule#provideMessageOrderAdapter(List)}. */
  public static CommonAdapter<WithdrawItem> proxyProvideMessageOrderAdapter(
      WithdrawDetailModule instance, List<WithdrawItem> list) {
    return instance.provideMessageOrderAdapter(list);
  }
}
