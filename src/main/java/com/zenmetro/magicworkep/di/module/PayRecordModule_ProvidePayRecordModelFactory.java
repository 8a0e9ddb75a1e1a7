/*
 * Bridges a concrete PayRecordModel to the PayRecordContract.Model type: get() asks modelProvider
 * for the model, hands it to PayRecordModule.providePayRecordModel and returns the result only if
 * it is non-null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayRecordContract;
import com.zenmetro.magicworkep.mvp.model.PayRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayRecordModule_ProvidePayRecordModelFactory implements Factory<PayRecordContract.Model> {
  private final PayRecordModule module;

  // Source of the concrete model; its get() runs once for each get() on this factory.
  private final Provider<PayRecordModel> modelProvider;

  public PayRecordModule_ProvidePayRecordModelFactory(PayRecordModule module,
      Provider<PayRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayRecordContract.Model get() {
    // A null from the module throws NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.providePayRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayRecordContract.Model> create(PayRecordModule module,
      Provider<PayRecordModel> modelProvider) {
    return new PayRecordModule_ProvidePayRecordModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PayRecordModule#providePayRecordModel(PayRecordModel)}.
   */
  public static PayRecordContract.Model proxyProvidePayRecordModel(PayRecordModule instance,
      PayRecordModel model) {
    // Same call without the null check.
    return instance.providePayRecordModel(model);
  }
}
