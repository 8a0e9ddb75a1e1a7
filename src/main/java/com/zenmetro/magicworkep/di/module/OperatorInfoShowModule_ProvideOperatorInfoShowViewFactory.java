/*
 * Supplies OperatorInfoShowContract.View to Dagger by returning, on every get(), the view held by
 * the OperatorInfoShowModule it was created with.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OperatorInfoShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperatorInfoShowModule_ProvideOperatorInfoShowViewFactory implements Factory<OperatorInfoShowContract.View> {
  private final OperatorInfoShowModule module;

  public OperatorInfoShowModule_ProvideOperatorInfoShowViewFactory(
      OperatorInfoShowModule module) {
    this.module = module;
  }

  @Override
  public OperatorInfoShowContract.View get() {
    // A module built with a null view fails here with a NullPointerException, so null is never
    // handed to dependents.
    return Preconditions.checkNotNull(
        module.provideOperatorInfoShowView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperatorInfoShowContract.View> create(OperatorInfoShowModule module) {
    return new OperatorInfoShowModule_ProvideOperatorInfoShowViewFactory(module);
  }

  /** Proxies {@link OperatorInfoShowModule#provideOperatorInfoShowView()}. */
  public static OperatorInfoShowContract.View proxyProvideOperatorInfoShowView(
      OperatorInfoShowModule instance) {
    // Returns the module's view directly, without the null check.
    return instance.provideOperatorInfoShowView();
  }
}
