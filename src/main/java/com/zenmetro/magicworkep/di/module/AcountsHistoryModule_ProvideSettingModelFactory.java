/*
 * Dagger factory for AcountsHistoryContract.Model. get() resolves an AcountsHistoryModel from
 * modelProvider and passes it to AcountsHistoryModule.provideSettingModel, which returns it as the
 * contract type. create() pairs a module with the provider, and the static proxy runs the module
 * method on a caller-supplied model.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AcountsHistoryContract;
import com.zenmetro.magicworkep.mvp.model.AcountsHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcountsHistoryModule_ProvideSettingModelFactory implements Factory<AcountsHistoryContract.Model> {
  private final AcountsHistoryModule module;

  private final Provider<AcountsHistoryModel> modelProvider;

  public AcountsHistoryModule_ProvideSettingModelFactory(AcountsHistoryModule module,
      Provider<AcountsHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AcountsHistoryContract.Model get() {
    // Provider first, then the module; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AcountsHistoryContract.Model> create(AcountsHistoryModule module,
      Provider<AcountsHistoryModel> modelProvider) {
    return new AcountsHistoryModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AcountsHistoryModule#provideSettingModel(AcountsHistoryModel)}.
   */
  public static AcountsHistoryContract.Model proxyProvideSettingModel(AcountsHistoryModule instance,
      AcountsHistoryModel model) {
    // Same module call as get(), without the null check.
    return instance.provideSettingModel(model);
  }
}
