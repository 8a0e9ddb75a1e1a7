/*
 * Hands out WorkRecordManageListContract.View by returning the View kept in a
 * WorkRecordManageListModule. This factory holds only the module reference and caches nothing.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkRecordManageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkRecordManageListModule_ProvideWorkRecordManageListViewFactory implements Factory<WorkRecordManageListContract.View> {
  private final WorkRecordManageListModule module;

  public WorkRecordManageListModule_ProvideWorkRecordManageListViewFactory(
      WorkRecordManageListModule module) {
    this.module = module;
  }

  @Override
  public WorkRecordManageListContract.View get() {
    // A null here means the module was built with a null View, and checkNotNull then throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWorkRecordManageListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkRecordManageListContract.View> create(
      WorkRecordManageListModule module) {
    return new WorkRecordManageListModule_ProvideWorkRecordManageListViewFactory(module);
  }

  /**
   * Proxies {@link WorkRecordManageListModule#provideWorkRecordManageListView()}.
   */
  public static WorkRecordManageListContract.View proxyProvideWorkRecordManageListView(
      WorkRecordManageListModule instance) {
    // Same module lookup as get() but without the null check, so a null View is returned
    // unchanged.
    return instance.provideWorkRecordManageListView();
  }
}
