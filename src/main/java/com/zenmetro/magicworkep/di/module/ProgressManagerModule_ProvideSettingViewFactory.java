/*
 * Supplies the ProgressManagerContract.View held by a ProgressManagerModule to injection. get()
 * reads it from the module each time and throws if it is null. create() wraps a module in a new
 * factory, and the static proxy calls the module without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProgressManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressManagerModule_ProvideSettingViewFactory implements Factory<ProgressManagerContract.View> {
  private final ProgressManagerModule module;

  public ProgressManagerModule_ProvideSettingViewFactory(ProgressManagerModule module) {
    this.module = module;
  }

  @Override
  public ProgressManagerContract.View get() {
    // Throws a NullPointerException with the message shown when the module holds a null view.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressManagerContract.View> create(ProgressManagerModule module) {
    return new ProgressManagerModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link ProgressManagerModule#provideSettingView()}. */
  public static ProgressManagerContract.View proxyProvideSettingView(ProgressManagerModule instance) {
    // Returns the module's view with no check.
    return instance.provideSettingView();
  }
}
