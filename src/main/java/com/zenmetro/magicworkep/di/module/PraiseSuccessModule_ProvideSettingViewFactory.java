/*
 * Supplies the PraiseSuccessContract.View kept by a PraiseSuccessModule to injection. get() reads
 * the view from the module on each call and throws if it is null. create() and the constructor
 * both just bind one module instance.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PraiseSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PraiseSuccessModule_ProvideSettingViewFactory implements Factory<PraiseSuccessContract.View> {
  private final PraiseSuccessModule module;

  public PraiseSuccessModule_ProvideSettingViewFactory(PraiseSuccessModule module) {
    this.module = module;
  }

  @Override
  public PraiseSuccessContract.View get() {
    // A null view passed to the PraiseSuccessModule constructor ends up as a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraiseSuccessContract.View> create(PraiseSuccessModule module) {
    return new PraiseSuccessModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PraiseSuccessModule#provideSettingView()}. */
  public static PraiseSuccessContract.View proxyProvideSettingView(PraiseSuccessModule instance) {
    return instance.provideSettingView();
  }
}
