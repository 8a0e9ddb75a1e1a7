/*
 * Returns WorkerClockInSetContract.View from the WorkerClockInSetModule it wraps, with create() as
 * a static route to the constructor.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkerClockInSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerClockInSetModule_ProvideWorkerClockInSetViewFactory implements Factory<WorkerClockInSetContract.View> {
  /**
   * The factory's only state; every call reads the View through this module.
   */
  private final WorkerClockInSetModule module;

  public WorkerClockInSetModule_ProvideWorkerClockInSetViewFactory(
      WorkerClockInSetModule module) {
    this.module = module;
  }

  @Override
  public WorkerClockInSetContract.View get() {
    // A module constructed with a null View causes NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideWorkerClockInSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerClockInSetContract.View> create(WorkerClockInSetModule module) {
    return new WorkerClockInSetModule_ProvideWorkerClockInSetViewFactory(module);
  }

  /** Proxies {@link WorkerClockInSetModule#provideWorkerClockInSetView()}. */
  public static WorkerClockInSetContract.View proxyProvideWorkerClockInSetView(
      WorkerClockInSetModule instance) {
    // Reads the module's View without get()'s null check, so a null passes through.
    return instance.provideWorkerClockInSetView();
  }
}
