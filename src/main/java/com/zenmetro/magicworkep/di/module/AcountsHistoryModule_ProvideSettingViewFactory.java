/*
 * Dagger factory for AcountsHistoryContract.View that returns the view held by
 * AcountsHistoryModule. The module instance is its only input.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AcountsHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcountsHistoryModule_ProvideSettingViewFactory implements Factory<AcountsHistoryContract.View> {
  private final AcountsHistoryModule module;

  public AcountsHistoryModule_ProvideSettingViewFactory(AcountsHistoryModule module) {
    this.module = module;
  }

  @Override
  public AcountsHistoryContract.View get() {
    // Each call reads the module again; a null view throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AcountsHistoryContract.View> create(AcountsHistoryModule module) {
    return new AcountsHistoryModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link AcountsHistoryModule#provideSettingView()}.
   */
  public static AcountsHistoryContract.View proxyProvideSettingView(AcountsHistoryModule instance) {
    // Same module call as get(), without the null check.
    return instance.provideSettingView();
  }
}
