/*
 * Provides WorkerClockInHistoryContract.View by reading it from the WorkerClockInHistoryModule
 * passed to create() or the constructor. No cache is kept.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkerClockInHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerClockInHistoryModule_ProvideWorkerClockInHistoryViewFactory implements Factory<WorkerClockInHistoryContract.View> {
  private final WorkerClockInHistoryModule module;

  public WorkerClockInHistoryModule_ProvideWorkerClockInHistoryViewFactory(
      WorkerClockInHistoryModule module) {
    this.module = module;
  }

  @Override
  public WorkerClockInHistoryContract.View get() {
    // The View comes from the module's constructor, so a null there is only caught here, as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWorkerClockInHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerClockInHistoryContract.View> create(
      WorkerClockInHistoryModule module) {
    return new WorkerClockInHistoryModule_ProvideWorkerClockInHistoryViewFactory(module);
  }

  /**
   * Proxies {@link WorkerClockInHistoryModule#provideWorkerClockInHistoryView()}.
   */
  public static WorkerClockInHistoryContract.View proxyProvideWorkerClockInHistoryView(
      WorkerClockInHistoryModule instance) {
    // Returns the module's View unchecked, for callers that already hold the module.
    return instance.provideWorkerClockInHistoryView();
  }
}
