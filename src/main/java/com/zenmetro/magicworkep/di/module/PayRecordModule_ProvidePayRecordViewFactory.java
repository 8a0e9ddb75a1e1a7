/*
 * Hands out the PayRecordContract.View returned by PayRecordModule.providePayRecordView and throws
 * NullPointerException if it is null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayRecordModule_ProvidePayRecordViewFactory implements Factory<PayRecordContract.View> {
  private final PayRecordModule module;

  public PayRecordModule_ProvidePayRecordViewFactory(PayRecordModule module) {
    this.module = module;
  }

  @Override
  public PayRecordContract.View get() {
    // Each call asks the module again; a null answer throws here with the message below rather
    // than being returned.
    return Preconditions.checkNotNull(module.providePayRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayRecordContract.View> create(PayRecordModule module) {
    return new PayRecordModule_ProvidePayRecordViewFactory(module);
  }

  /**
   * Proxies {@link PayRecordModule#providePayRecordView()}.
   */
  public static PayRecordContract.View proxyProvidePayRecordView(PayRecordModule instance) {
    // Returns the module's answer without the null check.
    return instance.providePayRecordView();
  }
}
