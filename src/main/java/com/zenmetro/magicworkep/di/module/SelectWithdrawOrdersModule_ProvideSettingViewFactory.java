/*
 * Returns the SelectWithdrawOrdersContract.View held by SelectWithdrawOrdersModule through
 * provideSettingView. get() throws a NullPointerException when the stored view is null, and
 * proxyProvideSettingView returns it without that check. create() wraps a module in a new factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectWithdrawOrdersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectWithdrawOrdersModule_ProvideSettingViewFactory
    implements Factory<SelectWithdrawOrdersContract.View> {
  private final SelectWithdrawOrdersModule module;

  public SelectWithdrawOrdersModule_ProvideSettingViewFactory(SelectWithdrawOrdersModule module) {
    this.module = module;
  }

  /**
   * A null view fails here, and it would also break the module's layout manager and adapter
   * methods, which call getActivity() on it.
   */
  @Override
  public SelectWithdrawOrdersContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectWithdrawOrdersContract.View> create(
      SelectWithdrawOrdersModule module) {
    return new SelectWithdrawOrdersModule_ProvideSettingViewFactory(module);
  }

  public static SelectWithdrawOrdersContract.View proxyProvideSettingView(
      SelectWithdrawOrdersModule instance) {
    return instance.provideSettingView();
  }
}
