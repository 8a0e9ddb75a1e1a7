/*
 * Supplies PayDetailContract.Model by taking a PayDetailModel from its provider and passing it to
 * PayDetailModule.provideSettingModel, which returns it as the contract type. Each get() reads the
 * provider again, so instance sharing depends on how that provider is scoped.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayDetailContract;
import com.zenmetro.magicworkep.mvp.model.PayDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayDetailModule_ProvideSettingModelFactory implements Factory<PayDetailContract.Model>
{
  private final PayDetailModule module;
  
  private final Provider<PayDetailModel> modelProvider;
  
  public PayDetailModule_ProvideSettingModelFactory(PayDetailModule module, Provider<PayDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayDetailContract.Model get() {
    // The provider is read first, then the module; a null module result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        this.module.provideSettingModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PayDetailContract.Model> create(PayDetailModule module, Provider<PayDetailModel> modelProvider) {
    return new PayDetailModule_ProvideSettingModelFactory(module, modelProvider);
  }

  
  /**
   * Static entry that calls the module with a given model and skips the null check.
   */
  public static PayDetailContract.Model proxyProvideSettingModel(PayDetailModule instance, PayDetailModel model) {
    return instance.provideSettingModel(model);
  }
}
