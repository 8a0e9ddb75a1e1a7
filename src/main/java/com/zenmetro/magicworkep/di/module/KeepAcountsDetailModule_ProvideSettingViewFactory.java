/*
 * Dagger Factory that supplies the KeepAcountsDetailContract.View by asking a
 * KeepAcountsDetailModule for it on every get() call and rejecting null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.KeepAcountsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeepAcountsDetailModule_ProvideSettingViewFactory implements Factory<KeepAcountsDetailContract.View> {
  private final KeepAcountsDetailModule module;

  public KeepAcountsDetailModule_ProvideSettingViewFactory(KeepAcountsDetailModule module) {
    this.module = module;
  }

  @Override
  public KeepAcountsDetailContract.View get() {
    // Each call goes back to the module and nothing is cached here; a null view from the module
    // raises a NullPointerException with this message instead of being handed on to the presenter.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeepAcountsDetailContract.View> create(KeepAcountsDetailModule module) {
    return new KeepAcountsDetailModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link KeepAcountsDetailModule#provideSettingView()}. */
  public static KeepAcountsDetailContract.View proxyProvideSettingView(
      KeepAcountsDetailModule instance) {
    return instance.provideSettingView();
  }
}
