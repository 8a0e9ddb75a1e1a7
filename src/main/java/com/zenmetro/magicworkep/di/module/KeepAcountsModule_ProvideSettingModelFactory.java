/*
 * Dagger Factory for KeepAcountsContract.Model: get() pulls a KeepAcountsModel from the supplied
 * Provider, passes it through KeepAcountsModule.provideSettingModel and returns the result.
 * create() and the constructor only store the module and the provider, so no model is built until
 * get() runs.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.KeepAcountsContract;
import com.zenmetro.magicworkep.mvp.model.KeepAcountsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeepAcountsModule_ProvideSettingModelFactory implements Factory<KeepAcountsContract.Model> {
  private final KeepAcountsModule module;

  private final Provider<KeepAcountsModel> modelProvider;

  public KeepAcountsModule_ProvideSettingModelFactory(KeepAcountsModule module,
      Provider<KeepAcountsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public KeepAcountsContract.Model get() {
    // The provider is queried on every call, so whether each call yields a new model depends on
    // that provider; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeepAcountsContract.Model> create(KeepAcountsModule module,
      Provider<KeepAcountsModel> modelProvider) {
    return new KeepAcountsModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link KeepAcountsModule#provideSettingModel(KeepAcountsModel)}. */
  public static KeepAcountsContract.Model proxyProvideSettingModel(KeepAcountsModule instance,
      KeepAcountsModel model) {
    return instance.provideSettingModel(model);
  }
}
