/*
 * Supplies OperatorAuthenticationContract.View to Dagger by returning the view stored in the
 * module, so every get() yields the same object that was given to the module's constructor.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OperatorAuthenticationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperatorAuthenticationModule_ProvideOperatorAuthenticationViewFactory implements Factory<OperatorAuthenticationContract.View> {
  private final OperatorAuthenticationModule module;

  public OperatorAuthenticationModule_ProvideOperatorAuthenticationViewFactory(
      OperatorAuthenticationModule module) {
    this.module = module;
  }

  @Override
  public OperatorAuthenticationContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideOperatorAuthenticationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperatorAuthenticationContract.View> create(
      OperatorAuthenticationModule module) {
    return new OperatorAuthenticationModule_ProvideOperatorAuthenticationViewFactory(module);
  }

  /** Proxies {@link OperatorAuthenticationModule#provideOperatorAuthenticationView()}. */
  public static OperatorAuthenticationContract.View proxyProvideOperatorAuthenticationView(
      OperatorAuthenticationModule instance) {
    // Returns the stored view without the null check.
    return instance.provideOperatorAuthenticationView();
  }
}
