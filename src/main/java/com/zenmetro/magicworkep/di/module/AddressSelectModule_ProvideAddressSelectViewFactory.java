/*
 * Supplies the AddressSelectContract.View held by an AddressSelectModule to Dagger. get() asks the
 * module for the view on every call and rejects a null result, while the static methods build a
 * factory or call the module directly without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddressSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressSelectModule_ProvideAddressSelectViewFactory implements Factory<AddressSelectContract.View> {
  private final AddressSelectModule module;

  public AddressSelectModule_ProvideAddressSelectViewFactory(AddressSelectModule module) {
    this.module = module;
  }

  @Override
  public AddressSelectContract.View get() {
    // A null view from the module throws NullPointerException with this message instead of
    // reaching the injection target.
    return Preconditions.checkNotNull(
        module.provideAddressSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressSelectContract.View> create(AddressSelectModule module) {
    return new AddressSelectModule_ProvideAddressSelectViewFactory(module);
  }

  /** Proxies {@link AddressSelectModule#provideAddressSelectView()}. */
  public static AddressSelectContract.View proxyProvideAddressSelectView(AddressSelectModule instance) {
    return instance.provideAddressSelectView();
  }
}
