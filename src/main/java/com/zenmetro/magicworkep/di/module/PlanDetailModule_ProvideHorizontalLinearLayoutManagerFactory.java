/*
 * Wraps PlanDetailModule.provideHorizontalLinearLayoutManager() as a Dagger Factory. Each get()
 * has the module build a new horizontal LinearLayoutManager from the view's activity, and a null
 * result throws. proxyProvideHorizontalLinearLayoutManager makes the same module call without the
 * check.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDetailModule_ProvideHorizontalLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PlanDetailModule module;

  public PlanDetailModule_ProvideHorizontalLinearLayoutManagerFactory(PlanDetailModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // If the module was constructed with a null view, the NullPointerException comes from the
    // module's call to view.getActivity(), before this check is reached.
    return Preconditions.checkNotNull(module.provideHorizontalLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(PlanDetailModule module) {
    return new PlanDetailModule_ProvideHorizontalLinearLayoutManagerFactory(module);
  }

  /** Proxies {@link PlanDetailModule#provideHorizontalLinearLayoutManager()}. */
  public static LinearLayoutManager proxyProvideHorizontalLinearLayoutManager(PlanDetailModule instance) {
    return instance.provideHorizontalLinearLayoutManager();
  }
}
