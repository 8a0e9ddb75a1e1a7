/*
 * Wraps BankCardManagerModule.provideBankCardManagerView in a Factory, so the graph can obtain the
 * View that was handed to the module's constructor.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BankCardManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardManagerModule_ProvideBankCardManagerViewFactory
  implements Factory<BankCardManagerContract.View> {
  private final BankCardManagerModule module;

  public BankCardManagerModule_ProvideBankCardManagerViewFactory(BankCardManagerModule module) {
    this.module = module;
  }

  @Override
  public BankCardManagerContract.View get() {
    // The module only returns its stored field. This therefore throws NullPointerException exactly
    // when that module was built with a null view, and otherwise every call yields that same
    // instance.
    return Preconditions.checkNotNull(
        module.provideBankCardManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankCardManagerContract.View> create(BankCardManagerModule module) {
    return new BankCardManagerModule_ProvideBankCardManagerViewFactory(module);
  }

  /**
   * Proxies {@link BankCardManagerModule#provideBankCardManagerView()}.
   */
  public static BankCardManagerContract.View proxyProvideBankCardManagerView(
      BankCardManagerModule instance) {
    // Returns the stored view without the null check.
    return instance.provideBankCardManagerView();
  }
}
