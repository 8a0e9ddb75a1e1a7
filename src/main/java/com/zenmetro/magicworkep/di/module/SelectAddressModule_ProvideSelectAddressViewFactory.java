/*
 * Exposes the SelectAddressContract.View held by SelectAddressModule. get() returns
 * module.provideSelectAddressView() and throws a NullPointerException when that is null, while
 * proxyProvideSelectAddressView returns the same call unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressModule_ProvideSelectAddressViewFactory
    implements Factory<SelectAddressContract.View> {
  private final SelectAddressModule module;

  public SelectAddressModule_ProvideSelectAddressViewFactory(SelectAddressModule module) {
    this.module = module;
  }

  /**
   * If the module's view method yields null, this throws instead of returning it.
   */
  @Override
  public SelectAddressContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSelectAddressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectAddressContract.View> create(SelectAddressModule module) {
    return new SelectAddressModule_ProvideSelectAddressViewFactory(module);
  }

  public static SelectAddressContract.View proxyProvideSelectAddressView(
      SelectAddressModule instance) {
    return instance.provideSelectAddressView();
  }
}
