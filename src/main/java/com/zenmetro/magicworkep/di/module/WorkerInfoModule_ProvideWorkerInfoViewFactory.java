/*
 * Dagger factory that returns the view held by a WorkerInfoModule as WorkerInfoContract.View,
 * failing fast on null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkerInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerInfoModule_ProvideWorkerInfoViewFactory
    implements Factory<WorkerInfoContract.View> {
  private final WorkerInfoModule module;

  public WorkerInfoModule_ProvideWorkerInfoViewFactory(WorkerInfoModule module) {
    this.module = module;
  }

  @Override
  public WorkerInfoContract.View get() {
    // The view is fixed when the module is constructed, so repeated get calls return that same
    // instance. A null view throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideWorkerInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerInfoContract.View> create(WorkerInfoModule module) {
    return new WorkerInfoModule_ProvideWorkerInfoViewFactory(module);
  }

  /** Proxies {@link WorkerInfoModule#provideWorkerInfoView()}. */
  public static WorkerInfoContract.View proxyProvideWorkerInfoView(WorkerInfoModule instance) {
    // Returns the module's view without the null check that get applies.
    return instance.provideWorkerInfoView();
  }
}
