/*
 * Supplies PayCompeletedContract.Model for injection. It fetches a PayCompeletedModel from the
 * provider and passes it to PayCompeletedModule.provideSettingModel, which returns it as the
 * contract type. Each get() reads the provider again, so any sharing comes from the provider's
 * scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayCompeletedContract;
import com.zenmetro.magicworkep.mvp.model.PayCompeletedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayCompeletedModule_ProvideSettingModelFactory implements Factory<PayCompeletedContract.Model>
{
  private final PayCompeletedModule module;
  
  private final Provider<PayCompeletedModel> modelProvider;
  
  public PayCompeletedModule_ProvideSettingModelFactory(PayCompeletedModule module, Provider<PayCompeletedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayCompeletedContract.Model get() {
    // The module result goes through checkNotNull, so a null return throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        this.module.provideSettingModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PayCompeletedContract.Model> create(PayCompeletedModule module, Provider<PayCompeletedModel> modelProvider) {
    return new PayCompeletedModule_ProvideSettingModelFactory(module, modelProvider);
  }

  
  /**
   * Static call into provideSettingModel with a caller-supplied model, skipping the null check.
   */
  public static PayCompeletedContract.Model proxyProvideSettingModel(PayCompeletedModule instance, PayCompeletedModel model) {
    return instance.provideSettingModel(model);
  }
}
