/*
 * Dagger factory for AcountCommitCheckContract.View that returns the view held by
 * AcountCommitCheckModule. It needs no provider; the module instance alone is enough to build it.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AcountCommitCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcountCommitCheckModule_ProvideSettingViewFactory implements Factory<AcountCommitCheckContract.View> {
  private final AcountCommitCheckModule module;

  public AcountCommitCheckModule_ProvideSettingViewFactory(AcountCommitCheckModule module) {
    this.module = module;
  }

  @Override
  public AcountCommitCheckContract.View get() {
    // Calls the module on each get(); a null view throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AcountCommitCheckContract.View> create(AcountCommitCheckModule module) {
    return new AcountCommitCheckModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link AcountCommitCheckModule#provideSettingView()}.
   */
  public static AcountCommitCheckContract.View proxyProvideSettingView(
      AcountCommitCheckModule instance) {
    // Same module call as get(), without the null check.
    return instance.provideSettingView();
  }
}
