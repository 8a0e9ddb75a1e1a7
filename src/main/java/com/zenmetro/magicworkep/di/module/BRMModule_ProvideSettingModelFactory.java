/*
 * Supplies BRMContract.Model in two steps: it pulls a BRMModel from the held provider, then hands
 * it to the module's provideSettingModel method. The null check applies to the module's result,
 * not the provider's.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BRMContract;
import com.zenmetro.magicworkep.mvp.model.BRMModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BRMModule_ProvideSettingModelFactory implements Factory<BRMContract.Model> {
  private final BRMModule module;

  private final Provider<BRMModel> modelProvider;

  public BRMModule_ProvideSettingModelFactory(BRMModule module, Provider<BRMModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BRMContract.Model get() {
    // The provider is asked first on each call, so each get() may yield a new BRMModel unless that
    // provider reuses one.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BRMContract.Model> create(
      BRMModule module, Provider<BRMModel> modelProvider) {
    return new BRMModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link BRMModule#provideSettingModel(BRMModel)}. */
  public static BRMContract.Model proxyProvideSettingModel(BRMModule instance, BRMModel model) {
    // Takes the model directly and skips the null check, so a null result passes through.
    return instance.provideSettingModel(model);
  }
}
