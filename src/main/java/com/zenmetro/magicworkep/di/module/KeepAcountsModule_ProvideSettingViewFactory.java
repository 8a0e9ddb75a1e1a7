/*
 * Dagger Factory that returns the KeepAcountsContract.View stored in a KeepAcountsModule, calling
 * the module anew on each get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.KeepAcountsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeepAcountsModule_ProvideSettingViewFactory implements Factory<KeepAcountsContract.View> {
  private final KeepAcountsModule module;

  public KeepAcountsModule_ProvideSettingViewFactory(KeepAcountsModule module) {
    this.module = module;
  }

  @Override
  public KeepAcountsContract.View get() {
    // A module built with a null view makes this throw NullPointerException here, at injection
    // time, rather than later inside the presenter.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeepAcountsContract.View> create(KeepAcountsModule module) {
    return new KeepAcountsModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link KeepAcountsModule#provideSettingView()}. */
  public static KeepAcountsContract.View proxyProvideSettingView(KeepAcountsModule instance) {
    return instance.provideSettingView();
  }
}
