/*
 * Turns provideEvaluateWorkerView into a Dagger Factory. get() returns the view the module was
 * constructed with and throws a NullPointerException if that view is null. create builds the
 * factory for a component. The static proxy returns the same view directly, so a null view passes
 * through it unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EvaluateWorkerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateWorkerModule_ProvideEvaluateWorkerViewFactory implements Factory<EvaluateWorkerContract.View> {
  private final EvaluateWorkerModule module;

  public EvaluateWorkerModule_ProvideEvaluateWorkerViewFactory(EvaluateWorkerModule module) {
    this.module = module;
  }

  @Override
  public EvaluateWorkerContract.View get() {
    return Preconditions.checkNotNull(module.provideEvaluateWorkerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateWorkerContract.View> create(EvaluateWorkerModule module) {
    return new EvaluateWorkerModule_ProvideEvaluateWorkerViewFactory(module);
  }

  /**
   * Proxies {@link EvaluateWorkerModule#provideEvaluateWorkerView()}.
   */
  public static EvaluateWorkerContract.View proxyProvideEvaluateWorkerView(
      EvaluateWorkerModule instance) {
    return instance.provideEvaluateWorkerView();
  }
}
