/*
 * Supplies WorkProjectCumulativeContract.View from the View stored in a
 * WorkProjectCumulativeModule. create() is a static shortcut for the constructor, and get() reads
 * the module's View on every call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkProjectCumulativeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkProjectCumulativeModule_ProvideWorkProjectCumulativeViewFactory implements Factory<WorkProjectCumulativeContract.View> {
  private final WorkProjectCumulativeModule module;

  public WorkProjectCumulativeModule_ProvideWorkProjectCumulativeViewFactory(
      WorkProjectCumulativeModule module) {
    this.module = module;
  }

  @Override
  public WorkProjectCumulativeContract.View get() {
    // Throws NullPointerException with the given message if the module holds a null View.
    return Preconditions.checkNotNull(
        module.provideWorkProjectCumulativeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkProjectCumulativeContract.View> create(
      WorkProjectCumulativeModule module) {
    return new WorkProjectCumulativeModule_ProvideWorkProjectCumulativeViewFactory(module);
  }

  /** Proxies {@link WorkProjectCumulativeModule#provideWorkProjectCumulativeView()}. */
  public static WorkProjectCumulativeContract.View proxyProvideWorkProjectCumulativeView(
      WorkProjectCumulativeModule instance) {
    // Returns the module's View directly, leaving out the null check in get().
    return instance.provideWorkProjectCumulativeView();
  }
}
