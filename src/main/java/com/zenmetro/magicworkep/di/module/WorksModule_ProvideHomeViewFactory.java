/*
 * Dagger factory that exposes the view held by a WorksModule as WorksContract.View through
 * provideHomeView.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorksModule_ProvideHomeViewFactory implements Factory<WorksContract.View> {
  private final WorksModule module;

  public WorksModule_ProvideHomeViewFactory(WorksModule module) {
    this.module = module;
  }

  @Override
  public WorksContract.View get() {
    // Throws NullPointerException when the module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorksContract.View> create(WorksModule module) {
    return new WorksModule_ProvideHomeViewFactory(module);
  }

  /** Proxies {@link WorksModule#provideHomeView()}. */
  public static WorksContract.View proxyProvideHomeView(WorksModule instance) {
    // Makes the same call as get, but without the null check.
    return instance.provideHomeView();
  }
}
