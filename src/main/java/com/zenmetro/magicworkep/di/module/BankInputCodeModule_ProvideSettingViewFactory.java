/*
 * Presents BankInputCodeModule.provideSettingView as a Factory<BankInputCodeContract.View>.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BankInputCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankInputCodeModule_ProvideSettingViewFactory
  implements Factory<BankInputCodeContract.View> {
  private final BankInputCodeModule module;

  public BankInputCodeModule_ProvideSettingViewFactory(BankInputCodeModule module) {
    this.module = module;
  }

  @Override
  public BankInputCodeContract.View get() {
    // The module returns the view it was built with, so repeated get() calls give the same object.
    // A module constructed with null makes this throw NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankInputCodeContract.View> create(BankInputCodeModule module) {
    return new BankInputCodeModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link BankInputCodeModule#provideSettingView()}.
   */
  public static BankInputCodeContract.View proxyProvideSettingView(BankInputCodeModule instance) {
    // Makes the same call as get() but without the null check.
    return instance.provideSettingView();
  }
}
