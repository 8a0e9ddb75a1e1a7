/*
 * Dagger Factory that returns the view held by a MultiWorkerClockInSetModule. It calls
 * provideMultiWorkerClockInSetView on each get() and keeps no copy of its own.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MultiWorkerClockInSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiWorkerClockInSetModule_ProvideMultiWorkerClockInSetViewFactory implements Factory<MultiWorkerClockInSetContract.View> {
  private final MultiWorkerClockInSetModule module;

  public MultiWorkerClockInSetModule_ProvideMultiWorkerClockInSetViewFactory(
      MultiWorkerClockInSetModule module) {
    this.module = module;
  }

  @Override
  public MultiWorkerClockInSetContract.View get() {
    // A null view in the module surfaces here as a NullPointerException with the message shown,
    // rather than being injected.
    return Preconditions.checkNotNull(module.provideMultiWorkerClockInSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MultiWorkerClockInSetContract.View> create(
      MultiWorkerClockInSetModule module) {
    return new MultiWorkerClockInSetModule_ProvideMultiWorkerClockInSetViewFactory(module);
  }

  /** Proxies {@link MultiWorkerClockInSetModule#provideMultiWorkerClockInSetView()}. */
  public static MultiWorkerClockInSetContract.View proxyProvideMultiWorkerClockInSetView(
      MultiWorkerClockInSetModule instance) {
    // Returns whatever the module holds, without the null check that get() applies.
    return instance.provideMultiWorkerClockInSetView();
  }
}
