/*
 * Dagger factory for WithdrawDetailContract.View. get() returns the View that WithdrawDetailModule
 * was constructed with, read from the module on every call. create and the static proxy reach the
 * same provider method.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WithdrawDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawDetailModule_ProvideWithdrawDetailViewFactory implements Factory<WithdrawDetailContract.View> {
  private final WithdrawDetailModule module;

  public WithdrawDetailModule_ProvideWithdrawDetailViewFactory(WithdrawDetailModule module) {
    this.module = module;
  }

  @Override
  public WithdrawDetailContract.View get() {
    // A null View given to the module constructor surfaces here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideWithdrawDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawDetailContract.View> create(WithdrawDetailModule module) {
    return new WithdrawDetailModule_ProvideWithdrawDetailViewFactory(module);
  }

  /** Proxies {@link WithdrawDetailModule#provideWithdrawDetailView()}. */
  public static WithdrawDetailContract.View proxyProvideWithdrawDetailView(
      WithdrawDetailModule instance) {
    return instance.provideWithdrawDetailView();
  }
}
