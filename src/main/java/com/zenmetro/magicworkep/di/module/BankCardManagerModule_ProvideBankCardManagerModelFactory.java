/*
 * Turns BankCardManagerModule.provideBankCardManagerModel into a
 * Factory<BankCardManagerContract.Model>. Each get() draws a BankCardManagerModel from the stored
 * provider and passes it to the module. The module returns it unchanged as the contract type, and
 * get() null-checks that result.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BankCardManagerContract;
import com.zenmetro.magicworkep.mvp.model.BankCardManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankCardManagerModule_ProvideBankCardManagerModelFactory
  implements Factory<BankCardManagerContract.Model> {
  private final BankCardManagerModule module;

  /**
   * Source of the concrete model, read once per get() call and never at construction.
   */
  private final Provider<BankCardManagerModel> modelProvider;

  public BankCardManagerModule_ProvideBankCardManagerModelFactory(
      BankCardManagerModule module, Provider<BankCardManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardManagerContract.Model get() {
    // The provider is read before the module method runs. A null from the provider comes back from
    // the module unchanged and so fails this check.
    return Preconditions.checkNotNull(
        module.provideBankCardManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankCardManagerContract.Model> create(
      BankCardManagerModule module, Provider<BankCardManagerModel> modelProvider) {
    return new BankCardManagerModule_ProvideBankCardManagerModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link BankCardManagerModule#provideBankCardManagerModel(BankCardManagerModel)}.
   */
  public static BankCardManagerContract.Model proxyProvideBankCardManagerModel(
      BankCardManagerModule instance, BankCardManagerModel model) {
    // Bypasses both the provider and the null check, so the caller's model is returned as is.
    return instance.provideBankCardManagerModel(model);
  }
}
