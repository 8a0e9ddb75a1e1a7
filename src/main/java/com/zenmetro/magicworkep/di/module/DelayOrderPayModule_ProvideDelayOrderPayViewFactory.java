/*
 * Supplies DelayOrderPayContract's View to Dagger by returning the view held by the module passed
 * in at construction.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.DelayOrderPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DelayOrderPayModule_ProvideDelayOrderPayViewFactory implements Factory<DelayOrderPayContract.View> {
  private final DelayOrderPayModule module;

  public DelayOrderPayModule_ProvideDelayOrderPayViewFactory(DelayOrderPayModule module) {
    this.module = module;
  }

  @Override
  public DelayOrderPayContract.View get() {
    // Throws NullPointerException if the module's view is null, as the binding is non-@Nullable.
    return Preconditions.checkNotNull(module.provideDelayOrderPayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelayOrderPayContract.View> create(DelayOrderPayModule module) {
    return new DelayOrderPayModule_ProvideDelayOrderPayViewFactory(module);
  }

  /**
   * Same lookup as get, but without the null check.
   */
  public static DelayOrderPayContract.View proxyProvideDelayOrderPayView(
      DelayOrderPayModule instance) {
    return instance.provideDelayOrderPayView();
  }
}
