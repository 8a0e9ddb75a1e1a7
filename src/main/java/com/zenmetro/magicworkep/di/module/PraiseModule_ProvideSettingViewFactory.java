/*
 * Supplies the PraiseContract.View kept by a PraiseModule to Dagger injection. get() asks the
 * module on each call and turns a null result into an exception. The static proxy makes the same
 * module call without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PraiseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PraiseModule_ProvideSettingViewFactory implements Factory<PraiseContract.View> {
  private final PraiseModule module;

  public PraiseModule_ProvideSettingViewFactory(PraiseModule module) {
    this.module = module;
  }

  @Override
  public PraiseContract.View get() {
    // checkNotNull throws a NullPointerException with this message if provideSettingView returns
    // null.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraiseContract.View> create(PraiseModule module) {
    return new PraiseModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PraiseModule#provideSettingView()}. */
  public static PraiseContract.View proxyProvideSettingView(PraiseModule instance) {
    return instance.provideSettingView();
  }
}
