/*
 * Serves the PayResultContract.View stored in a PayResultModule by calling providePayResultView on
 * each get() and refusing a null result.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayResultModule_ProvidePayResultViewFactory implements Factory<PayResultContract.View> {
  private final PayResultModule module;

  public PayResultModule_ProvidePayResultViewFactory(PayResultModule module) {
    this.module = module;
  }

  @Override
  public PayResultContract.View get() {
    // A null view given to the PayResultModule constructor surfaces here as a NullPointerException
    // on every call, not when the module is built.
    return Preconditions.checkNotNull(module.providePayResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayResultContract.View> create(PayResultModule module) {
    return new PayResultModule_ProvidePayResultViewFactory(module);
  }

  /**
   * Proxies {@link PayResultModule#providePayResultView()}.
   */
  public static PayResultContract.View proxyProvidePayResultView(PayResultModule instance) {
    // Returns the stored view even when it is null.
    return instance.providePayResultView();
  }
}
