/*
 * Supplies the List<PayRecord> built by PayRecordModule.providePayRecordList and fails with
 * NullPointerException if that method returns null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PayRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayRecordModule_ProvidePayRecordListFactory implements Factory<List<PayRecord>> {
  private final PayRecordModule module;

  public PayRecordModule_ProvidePayRecordListFactory(PayRecordModule module) {
    this.module = module;
  }

  @Override
  public List<PayRecord> get() {
    // Calls the module on every get(), so the result is whatever that method returns on that call;
    // this factory stores nothing.
    return Preconditions.checkNotNull(module.providePayRecordList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PayRecord>> create(PayRecordModule module) {
    return new PayRecordModule_ProvidePayRecordListFactory(module);
  }

  /**
   * Proxies {@link PayRecordModule#providePayRecordList()}.
   */
  public static List<PayRecord> proxyProvidePayRecordList(PayRecordModule instance) {
    // Unlike get(), passes a null result through unchecked.
    return instance.providePayRecordList();
  }
}
