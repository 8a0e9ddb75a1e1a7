/*
 * Supplies the ProgressAdjustContract.View held by a ProgressAdjustModule to injection. get() asks
 * the module on each call and throws when the view is null. create() wraps a module in a new
 * factory, and the static proxy returns the view without checking it.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressAdjustModule_ProvideSettingViewFactory implements Factory<ProgressAdjustContract.View> {
  private final ProgressAdjustModule module;

  public ProgressAdjustModule_ProvideSettingViewFactory(ProgressAdjustModule module) {
    this.module = module;
  }

  @Override
  public ProgressAdjustContract.View get() {
    // A null view stored in the module surfaces here as a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAdjustContract.View> create(ProgressAdjustModule module) {
    return new ProgressAdjustModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link ProgressAdjustModule#provideSettingView()}. */
  public static ProgressAdjustContract.View proxyProvideSettingView(ProgressAdjustModule instance) {
    // Returns the module's view directly, null or not.
    return instance.provideSettingView();
  }
}
