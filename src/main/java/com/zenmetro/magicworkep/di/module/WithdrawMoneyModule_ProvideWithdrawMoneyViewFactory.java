/*
 * Supplies WithdrawMoneyContract.View by returning the View stored in the WithdrawMoneyModule it
 * wraps. create() and the constructor both just bind that module.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WithdrawMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawMoneyModule_ProvideWithdrawMoneyViewFactory implements Factory<WithdrawMoneyContract.View> {
  private final WithdrawMoneyModule module;

  public WithdrawMoneyModule_ProvideWithdrawMoneyViewFactory(WithdrawMoneyModule module) {
    this.module = module;
  }

  @Override
  public WithdrawMoneyContract.View get() {
    // If the module was built with a null View, this throws NullPointerException here rather than
    // at the injection site.
    return Preconditions.checkNotNull(
        module.provideWithdrawMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawMoneyContract.View> create(WithdrawMoneyModule module) {
    return new WithdrawMoneyModule_ProvideWithdrawMoneyViewFactory(module);
  }

  /** Proxies {@link WithdrawMoneyModule#provideWithdrawMoneyView()}. */
  public static WithdrawMoneyContract.View proxyProvideWithdrawMoneyView(
      WithdrawMoneyModule instance) {
    // Returns the module's View without the null check that get() applies.
    return instance.provideWithdrawMoneyView();
  }
}
