/*
 * Exposes PlanCommitSuccessModule.provideSettingView() through Dagger's Factory interface. get()
 * returns the view stored in the module, or throws a NullPointerException if that view is null.
 * proxyProvideSettingView performs the same lookup without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PlanCommitSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanCommitSuccessModule_ProvideSettingViewFactory implements Factory<PlanCommitSuccessContract.View> {
  private final PlanCommitSuccessModule module;

  public PlanCommitSuccessModule_ProvideSettingViewFactory(PlanCommitSuccessModule module) {
    this.module = module;
  }

  @Override
  public PlanCommitSuccessContract.View get() {
    // provideSettingView returns the module's field unchanged. This throws exactly when the module
    // was constructed with a null view.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanCommitSuccessContract.View> create(PlanCommitSuccessModule module) {
    return new PlanCommitSuccessModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PlanCommitSuccessModule#provideSettingView()}. */
  public static PlanCommitSuccessContract.View proxyProvideSettingView(PlanCommitSuccessModule instance) {
    return instance.provideSettingView();
  }
}
