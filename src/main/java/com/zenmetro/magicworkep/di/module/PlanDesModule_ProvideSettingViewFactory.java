/*
 * Wraps PlanDesModule.provideSettingView() as a Dagger Factory. get() returns the module's stored
 * view and throws a NullPointerException if it is null. proxyProvideSettingView calls the module
 * without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PlanDesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDesModule_ProvideSettingViewFactory implements Factory<PlanDesContract.View> {
  private final PlanDesModule module;

  public PlanDesModule_ProvideSettingViewFactory(PlanDesModule module) {
    this.module = module;
  }

  @Override
  public PlanDesContract.View get() {
    // Throws only when the module was constructed with a null view, since the module returns its
    // field as is.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanDesContract.View> create(PlanDesModule module) {
    return new PlanDesModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PlanDesModule#provideSettingView()}. */
  public static PlanDesContract.View proxyProvideSettingView(PlanDesModule instance) {
    return instance.provideSettingView();
  }
}
