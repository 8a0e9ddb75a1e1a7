/*
 * Supplies the List<Record> binding by calling module.provideRecordList(), which returns a new
 * empty ArrayList on each call, and null-checks the result. Any sharing of one list comes from
 * caching outside this factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.Record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderRecordsModule_ProvideRecordListFactory implements Factory<List<Record>> {
  private final OrderRecordsModule module;

  public OrderRecordsModule_ProvideRecordListFactory(OrderRecordsModule module) {
    this.module = module;
  }

  @Override
  public List<Record> get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideRecordList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Record>> create(OrderRecordsModule module) {
    return new OrderRecordsModule_ProvideRecordListFactory(module);
  }

  /** Proxies {@link OrderRecordsModule#provideRecordList()}. */
  public static List<Record> proxyProvideRecordList(OrderRecordsModule instance) {
    return instance.provideRecordList();
  }
}
