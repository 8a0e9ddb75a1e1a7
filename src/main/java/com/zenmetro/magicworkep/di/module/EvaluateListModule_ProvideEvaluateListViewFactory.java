/*
 * Adapts provideEvaluateListView to Dagger's Factory. get() hands back the view stored in the
 * module and throws a NullPointerException if it is null. create builds the factory, and the
 * static proxy returns the same view with no check. The module's layout-manager binding reads this
 * same stored view.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EvaluateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateListModule_ProvideEvaluateListViewFactory implements Factory<EvaluateListContract.View> {
  private final EvaluateListModule module;

  public EvaluateListModule_ProvideEvaluateListViewFactory(EvaluateListModule module) {
    this.module = module;
  }

  @Override
  public EvaluateListContract.View get() {
    return Preconditions.checkNotNull(module.provideEvaluateListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateListContract.View> create(EvaluateListModule module) {
    return new EvaluateListModule_ProvideEvaluateListViewFactory(module);
  }

  /**
   * Proxies {@link EvaluateListModule#provideEvaluateListView()}.
   */
  public static EvaluateListContract.View proxyProvideEvaluateListView(EvaluateListModule instance) {
    return instance.provideEvaluateListView();
  }
}
