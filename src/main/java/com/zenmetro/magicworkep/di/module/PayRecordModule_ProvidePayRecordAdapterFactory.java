/*
 * Supplies a PayRecordAdapter on request: get() pulls a List<PayRecord> from the injected
 * provider, passes it to PayRecordModule.providePayRecordAdapter and throws NullPointerException
 * if that method returns null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PayRecord;
import com.zenmetro.magicworkep.mvp.ui.adapter.PayRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayRecordModule_ProvidePayRecordAdapterFactory implements Factory<PayRecordAdapter> {
  private final PayRecordModule module;

  private final Provider<List<PayRecord>> listProvider;

  public PayRecordModule_ProvidePayRecordAdapterFactory(PayRecordModule module,
      Provider<List<PayRecord>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PayRecordAdapter get() {
    // Nothing is cached here: each get() fetches the list again and calls the module method again,
    // so any reuse of one adapter has to come from whoever holds this factory.
    return Preconditions.checkNotNull(module.providePayRecordAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayRecordAdapter> create(PayRecordModule module,
      Provider<List<PayRecord>> listProvider) {
    return new PayRecordModule_ProvidePayRecordAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link PayRecordModule#providePayRecordAdapter(List)}.
   */
  public static PayRecordAdapter proxyProvidePayRecordAdapter(PayRecordModule instance,
      List<PayRecord> list) {
    // Skips the null check that get() applies and returns the module's result as is.
    return instance.providePayRecordAdapter(list);
  }
}
