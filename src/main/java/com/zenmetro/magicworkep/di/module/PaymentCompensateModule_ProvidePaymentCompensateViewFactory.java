/*
 * Returns the PaymentCompensateContract.View that a PaymentCompensateModule was built with,
 * through providePaymentCompensateView, and fails with NullPointerException when that view is
 * null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PaymentCompensateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCompensateModule_ProvidePaymentCompensateViewFactory implements Factory<PaymentCompensateContract.View> {
  private final PaymentCompensateModule module;

  public PaymentCompensateModule_ProvidePaymentCompensateViewFactory(
      PaymentCompensateModule module) {
    this.module = module;
  }

  @Override
  public PaymentCompensateContract.View get() {
    // The module returns its stored field, so each call yields the same view object; the check
    // rejects a module constructed with null.
    return Preconditions.checkNotNull(module.providePaymentCompensateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentCompensateContract.View> create(PaymentCompensateModule module) {
    return new PaymentCompensateModule_ProvidePaymentCompensateViewFactory(module);
  }

  /**
   * Proxies {@link PaymentCompensateModule#providePaymentCompensateView()}.
   */
  public static PaymentCompensateContract.View proxyProvidePaymentCompensateView(
      PaymentCompensateModule instance) {
    // Passes a null view straight through.
    return instance.providePaymentCompensateView();
  }
}
