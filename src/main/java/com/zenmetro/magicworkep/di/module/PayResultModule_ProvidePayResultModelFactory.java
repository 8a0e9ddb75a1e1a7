/*
 * Turns an injected PayResultModel into the PayResultContract.Model binding: get() pulls the model
 * from modelProvider, passes it through PayResultModule.providePayResultModel, which returns it
 * unchanged, and throws NullPointerException if the result is null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayResultContract;
import com.zenmetro.magicworkep.mvp.model.PayResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayResultModule_ProvidePayResultModelFactory implements Factory<PayResultContract.Model> {
  private final PayResultModule module;

  // Queried once per get(); this factory keeps no instance of its own.
  private final Provider<PayResultModel> modelProvider;

  public PayResultModule_ProvidePayResultModelFactory(PayResultModule module,
      Provider<PayResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayResultContract.Model get() {
    // Because the module returns its argument as is, a null here can only come from modelProvider.
    return Preconditions.checkNotNull(module.providePayResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayResultContract.Model> create(PayResultModule module,
      Provider<PayResultModel> modelProvider) {
    return new PayResultModule_ProvidePayResultModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PayResultModule#providePayResultModel(PayResultModel)}.
   */
  public static PayResultContract.Model proxyProvidePayResultModel(PayResultModule instance,
      PayResultModel model) {
    // Skips the null check.
    return instance.providePayResultModel(model);
  }
}
