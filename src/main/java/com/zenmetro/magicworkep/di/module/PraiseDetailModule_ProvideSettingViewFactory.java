/*
 * Exposes PraiseDetailModule.provideSettingView() through Dagger's Factory interface. get()
 * returns the stored view or throws a NullPointerException if it is null. proxyProvideSettingView
 * calls the module directly without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PraiseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PraiseDetailModule_ProvideSettingViewFactory implements Factory<PraiseDetailContract.View> {
  private final PraiseDetailModule module;

  public PraiseDetailModule_ProvideSettingViewFactory(PraiseDetailModule module) {
    this.module = module;
  }

  @Override
  public PraiseDetailContract.View get() {
    // Throws only when the module was constructed with a null view, since the module returns that
    // field unchanged.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraiseDetailContract.View> create(PraiseDetailModule module) {
    return new PraiseDetailModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PraiseDetailModule#provideSettingView()}. */
  public static PraiseDetailContract.View proxyProvideSettingView(PraiseDetailModule instance) {
    return instance.provideSettingView();
  }
}
