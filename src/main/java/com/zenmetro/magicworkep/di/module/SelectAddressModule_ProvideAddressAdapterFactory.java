/*
 * Supplies an AddressAdapter on request. get() first pulls a List<PoiItem> from listProvider,
 * hands it to SelectAddressModule.provideAddressAdapter, and throws a NullPointerException with
 * the message below if the result is null. create() wires a module and a list provider into a new
 * factory, while proxyProvideAddressAdapter calls the module directly with a list the caller
 * already has.
 */
package com.zenmetro.magicworkep.di.module;

import com.amap.api.services.core.PoiItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.AddressAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SelectAddressModule_ProvideAddressAdapterFactory
    implements Factory<AddressAdapter> {
  private final SelectAddressModule module;

  private final Provider<List<PoiItem>> listProvider;

  public SelectAddressModule_ProvideAddressAdapterFactory(
      SelectAddressModule module, Provider<List<PoiItem>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public AddressAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAddressAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressAdapter> create(
      SelectAddressModule module, Provider<List<PoiItem>> listProvider) {
    return new SelectAddressModule_ProvideAddressAdapterFactory(module, listProvider);
  }

  public static AddressAdapter proxyProvideAddressAdapter(
      SelectAddressModule instance, List<PoiItem> list) {
    return instance.provideAddressAdapter(list);
  }
}
