/*
 * Provides PaymentCompensateContract.Model by pulling a PaymentCompensateModel from modelProvider
 * and passing it through PaymentCompensateModule.providePaymentCompensateModel, which returns it
 * unchanged; a null result throws NullPointerException.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PaymentCompensateContract;
import com.zenmetro.magicworkep.mvp.model.PaymentCompensateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCompensateModule_ProvidePaymentCompensateModelFactory implements Factory<PaymentCompensateContract.Model> {
  private final PaymentCompensateModule module;

  // Asked for a model on every get(), so how many model instances exist depends on this provider,
  // not on this factory.
  private final Provider<PaymentCompensateModel> modelProvider;

  public PaymentCompensateModule_ProvidePaymentCompensateModelFactory(
      PaymentCompensateModule module, Provider<PaymentCompensateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentCompensateContract.Model get() {
    // Order matters: the provider runs first, then the module method, then the null check, so an
    // exception from the provider propagates before the module is reached.
    return Preconditions.checkNotNull(module.providePaymentCompensateModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentCompensateContract.Model> create(PaymentCompensateModule module,
      Provider<PaymentCompensateModel> modelProvider) {
    return new PaymentCompensateModule_ProvidePaymentCompensateModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PaymentCompensateModule#providePaymentCompensateModel(PaymentCompensateModel)}.
   */
  public static PaymentCompensateContract.Model proxyProvidePaymentCompensateModel(
      PaymentCompensateModule instance, PaymentCompensateModel model) {
    // Same route as get() minus the null check.
    return instance.providePaymentCompensateModel(model);
  }
}
