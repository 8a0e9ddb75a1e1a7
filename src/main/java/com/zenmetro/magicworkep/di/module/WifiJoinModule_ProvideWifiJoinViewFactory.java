/*
 * Dagger factory for WifiJoinContract.View. get() returns the View held by WifiJoinModule, reading
 * it from the module on every call. create and the static proxy reach the same provider method.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WifiJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiJoinModule_ProvideWifiJoinViewFactory implements Factory<WifiJoinContract.View> {
  private final WifiJoinModule module;

  public WifiJoinModule_ProvideWifiJoinViewFactory(WifiJoinModule module) {
    this.module = module;
  }

  @Override
  public WifiJoinContract.View get() {
    // If the module was given a null View, this throws a NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideWifiJoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiJoinContract.View> create(WifiJoinModule module) {
    return new WifiJoinModule_ProvideWifiJoinViewFactory(module);
  }

  /** Proxies {@link WifiJoinModule#provideWifiJoinView()}. */
  public static WifiJoinContract.View proxyProvideWifiJoinView(WifiJoinModule instance) {
    return instance.provideWifiJoinView();
  }
}
