/*
 * Supplies the RecordsAdapter binding. get() asks listProvider for the List<Record>, passes it to
 * module.provideRecordAdapter and null-checks the adapter. create() assembles the factory from a
 * module and a list provider. proxyProvideRecordAdapter calls the module method directly with a
 * given list.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.Record;
import com.zenmetro.magicworkep.mvp.ui.adapter.RecordsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderRecordsModule_ProvideRecordAdapterFactory implements Factory<RecordsAdapter> {
  private final OrderRecordsModule module;

  /**
   * Source of the list the adapter wraps. When it yields the scoped list, the adapter shares that
   * list with other injectees.
   */
  private final Provider<List<Record>> listProvider;

  public OrderRecordsModule_ProvideRecordAdapterFactory(
      OrderRecordsModule module, Provider<List<Record>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecordsAdapter get() {
    // A null adapter from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRecordAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordsAdapter> create(
      OrderRecordsModule module, Provider<List<Record>> listProvider) {
    return new OrderRecordsModule_ProvideRecordAdapterFactory(module, listProvider);
  }

  /** Proxies {@link OrderRecordsModule#provideRecordAdapter(List)}. */
  public static RecordsAdapter proxyProvideRecordAdapter(
      OrderRecordsModule instance, List<Record> list) {
    return instance.provideRecordAdapter(list);
  }
}
