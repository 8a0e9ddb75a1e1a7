/*
 * Exposes the module's provideSettingView result as a Factory<BRMContract.View> and calls the
 * module again on each get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BRMContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BRMModule_ProvideSettingViewFactory implements Factory<BRMContract.View> {
  private final BRMModule module;

  public BRMModule_ProvideSettingViewFactory(BRMModule module) {
    this.module = module;
  }

  @Override
  public BRMContract.View get() {
    // A null view from the module stops here as a NullPointerException carrying this message, so
    // it never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BRMContract.View> create(BRMModule module) {
    return new BRMModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link BRMModule#provideSettingView()}. */
  public static BRMContract.View proxyProvideSettingView(BRMModule instance) {
    // Returns the module's view with no null check.
    return instance.provideSettingView();
  }
}
