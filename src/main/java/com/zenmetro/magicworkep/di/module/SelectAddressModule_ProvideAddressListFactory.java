/*
 * Supplies the List<PoiItem> that SelectAddressModule.provideAddressList returns, and get() checks
 * that it is not null. create() builds a factory around a module, and proxyProvideAddressList
 * calls the module without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.amap.api.services.core.PoiItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SelectAddressModule_ProvideAddressListFactory
    implements Factory<List<PoiItem>> {
  private final SelectAddressModule module;

  public SelectAddressModule_ProvideAddressListFactory(SelectAddressModule module) {
    this.module = module;
  }

  /**
   * The module is called on every get(), so nothing is cached here.
   */
  @Override
  public List<PoiItem> get() {
    return Preconditions.checkNotNull(
        module.provideAddressList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PoiItem>> create(SelectAddressModule module) {
    return new SelectAddressModule_ProvideAddressListFactory(module);
  }

  public static List<PoiItem> proxyProvideAddressList(SelectAddressModule instance) {
    return instance.provideAddressList();
  }
}
