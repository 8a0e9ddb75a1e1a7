/*
 * Supplies DismissalWorkerContract's View to Dagger from the module held since construction.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.DismissalWorkerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DismissalWorkerModule_ProvideDismissalWorkerViewFactory implements Factory<DismissalWorkerContract.View> {
  private final DismissalWorkerModule module;

  public DismissalWorkerModule_ProvideDismissalWorkerViewFactory(DismissalWorkerModule module) {
    this.module = module;
  }

  @Override
  public DismissalWorkerContract.View get() {
    // The module returns the view it was built with. If that view is null, this throws
    // NullPointerException with the message below instead of letting the null reach the injection
    // site.
    return Preconditions.checkNotNull(module.provideDismissalWorkerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DismissalWorkerContract.View> create(DismissalWorkerModule module) {
    return new DismissalWorkerModule_ProvideDismissalWorkerViewFactory(module);
  }

  /**
   * Returns the module's view with no null check.
   */
  public static DismissalWorkerContract.View proxyProvideDismissalWorkerView(
      DismissalWorkerModule instance) {
    return instance.provideDismissalWorkerView();
  }
}
