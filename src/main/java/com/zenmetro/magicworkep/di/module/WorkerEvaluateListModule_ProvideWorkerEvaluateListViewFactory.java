/*
 * Supplies the WorkerEvaluateListContract.View binding by asking the held module for its view on
 * every get call and refusing a null result.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkerEvaluateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerEvaluateListModule_ProvideWorkerEvaluateListViewFactory
    implements Factory<WorkerEvaluateListContract.View> {
  private final WorkerEvaluateListModule module;

  public WorkerEvaluateListModule_ProvideWorkerEvaluateListViewFactory(
      WorkerEvaluateListModule module) {
    this.module = module;
  }

  @Override
  public WorkerEvaluateListContract.View get() {
    // If the module was built with a null view, this throws NullPointerException at injection time
    // rather than later.
    return Preconditions.checkNotNull(
        module.provideWorkerEvaluateListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerEvaluateListContract.View> create(
      WorkerEvaluateListModule module) {
    return new WorkerEvaluateListModule_ProvideWorkerEvaluateListViewFactory(module);
  }

  /**
   * Proxies {@link WorkerEvaluateListModule#provideWorkerEvaluateListView()}.
   */
  public static WorkerEvaluateListContract.View proxyProvideWorkerEvaluateListView(WorkerEvaluateListModule instance) {
    // Unlike get, returns the module's view unchecked, so a null view passes through.
    return instance.provideWorkerEvaluateListView();
  }
}
