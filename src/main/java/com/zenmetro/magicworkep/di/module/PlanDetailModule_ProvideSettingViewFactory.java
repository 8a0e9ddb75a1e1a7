/*
 * Wraps PlanDetailModule.provideSettingView() as a Dagger Factory. get() returns the view stored
 * in the module and throws a NullPointerException when it is null. proxyProvideSettingView makes
 * the same call without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PlanDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDetailModule_ProvideSettingViewFactory implements Factory<PlanDetailContract.View> {
  private final PlanDetailModule module;

  public PlanDetailModule_ProvideSettingViewFactory(PlanDetailModule module) {
    this.module = module;
  }

  @Override
  public PlanDetailContract.View get() {
    // The module returns its constructor argument as is. A null view there is caught here rather
    // than at construction.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanDetailContract.View> create(PlanDetailModule module) {
    return new PlanDetailModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PlanDetailModule#provideSettingView()}. */
  public static PlanDetailContract.View proxyProvideSettingView(PlanDetailModule instance) {
    return instance.provideSettingView();
  }
}
