/*
 * Supplies the ProgressAdjustCheckContract.View held by a ProgressAdjustCheckModule to injection.
 * get() reads it from the module on each call and throws if it is null. create() wraps a module in
 * a new factory, and the static proxy skips the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressAdjustCheckModule_ProvideSettingViewFactory implements Factory<ProgressAdjustCheckContract.View> {
  private final ProgressAdjustCheckModule module;

  public ProgressAdjustCheckModule_ProvideSettingViewFactory(ProgressAdjustCheckModule module) {
    this.module = module;
  }

  @Override
  public ProgressAdjustCheckContract.View get() {
    // Throws a NullPointerException with the message shown when the module was built with a null
    // view.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAdjustCheckContract.View> create(ProgressAdjustCheckModule module) {
    return new ProgressAdjustCheckModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link ProgressAdjustCheckModule#provideSettingView()}. */
  public static ProgressAdjustCheckContract.View proxyProvideSettingView(ProgressAdjustCheckModule instance) {
    // Returns whatever the module holds, null included.
    return instance.provideSettingView();
  }
}
