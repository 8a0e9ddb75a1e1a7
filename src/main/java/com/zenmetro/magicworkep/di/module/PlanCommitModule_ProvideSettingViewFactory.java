/*
 * Adapts PlanCommitModule.provideSettingView() to Dagger's Factory interface, so the view held by
 * the module can be obtained through get(). The get() call throws a NullPointerException if the
 * module returns null. create() wraps a module in a new factory. proxyProvideSettingView calls the
 * module directly and skips that null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PlanCommitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanCommitModule_ProvideSettingViewFactory implements Factory<PlanCommitContract.View> {
  private final PlanCommitModule module;

  public PlanCommitModule_ProvideSettingViewFactory(PlanCommitModule module) {
    this.module = module;
  }

  @Override
  public PlanCommitContract.View get() {
    // The module is asked again on every call, but it returns the same stored field each time, so
    // this factory adds no caching of its own.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanCommitContract.View> create(PlanCommitModule module) {
    return new PlanCommitModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PlanCommitModule#provideSettingView()}. */
  public static PlanCommitContract.View proxyProvideSettingView(PlanCommitModule instance) {
    return instance.provideSettingView();
  }
}
