/*
 * Dagger Factory that returns the view supplied by MineModule.provideMineView, calling that method
 * again on every get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // A null from the module is turned into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  /** Proxies {@link MineModule#provideMineView()}. */
  public static MineContract.View proxyProvideMineView(MineModule instance) {
    // Makes the same call as get() without the null check.
    return instance.provideMineView();
  }
}
