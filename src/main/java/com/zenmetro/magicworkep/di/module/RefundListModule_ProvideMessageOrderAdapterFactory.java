/*
 * Supplies CommonAdapter<RefundListItem> to Dagger. get() takes a list from listProvider and
 * passes it to the module's provideMessageOrderAdapter, which builds the adapter from the module's
 * stored layout and convert. A null adapter throws from checkNotNull with the shown message. The
 * proxy makes the module call with a caller-given list and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.RefundListItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RefundListModule_ProvideMessageOrderAdapterFactory implements Factory<CommonAdapter<RefundListItem>> {
  private final RefundListModule module;

  /**
   * Read on every get(). The adapter is built around whichever list instance this provider
   * returns.
   */
  private final Provider<List<RefundListItem>> listProvider;

  public RefundListModule_ProvideMessageOrderAdapterFactory(RefundListModule module, Provider<List<RefundListItem>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<RefundListItem> get() {
    // The list is resolved before the adapter is constructed, so the adapter always receives the
    // current provided list.
    return Preconditions.checkNotNull(module.provideMessageOrderAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonAdapter<RefundListItem>> create(RefundListModule module, Provider<List<RefundListItem>> listProvider) {
    return new RefundListModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  /** Proxies {@link RefundListModule#provideMessageOrderAdapter(List)}. */
  public static CommonAdapter<RefundListItem> proxyProvideMessageOrderAdapter(RefundListModule instance, List<RefundListItem> list) {
    return instance.provideMessageOrderAdapter(list);
  }
}
